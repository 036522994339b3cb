package fonts;

/** A concrete font for a run of text: point size, face and the bold and italic flags. */
public final class Attachment {
    public final double size;
    public final FontFace face;
    public final boolean bold;
    public final boolean italic;

    public Attachment(double size, FontFace face, boolean bold, boolean italic) {
        this.size = size;
        this.face = face;
        this.bold = bold;
        this.italic = italic;
    }
}
