package app.render;

/**
 * The colours of a text selection: the handle colour and the highlight behind selected text.
 */
public final class HighlightColors extends ThemeColors {
    public final long color;
    public final long backgroundColor;

    public HighlightColors(long color, long backgroundColor) {
        super(color);
        this.color = color;
        this.backgroundColor = backgroundColor;
    }
}
