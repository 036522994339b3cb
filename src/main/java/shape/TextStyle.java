package shape;

/** The font that text along a path is measured in: family (null for the default), size, style and letter spacing. */
public final class TextStyle {
    public final String family;
    public final double size;
    public final boolean bold;
    public final boolean italic;
    public final double letterSpacing;

    public TextStyle(String family, double size, boolean bold, boolean italic, double letterSpacing) {
        this.family = family;
        this.size = size;
        this.bold = bold;
        this.italic = italic;
        this.letterSpacing = letterSpacing;
    }
}
