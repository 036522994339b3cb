package app.editor2;

/** The widths (dp) of the library list's detail columns after the name (FontDetailsContent's column heads). */
public final class SortColumns {
    public static final float firstWidth = 72;
    public static final float secondWidth = 72;
    public static final float sizeWidth = 72;
    public static final float dateWidth = 140;

    private SortColumns() {
    }
}
