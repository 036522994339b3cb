package layout;

/** The vertical metrics of a font: ascent above and descent below the baseline, in pixels. */
public final class TextMetrics {
    public final double ascent;
    public final double descent;

    public TextMetrics(double ascent, double descent) {
        this.ascent = ascent;
        this.descent = descent;
    }
}
