package app.lesson;

/** The lesson block's composable singletons on the infinite canvas: the expand icon of a collapsed block's title row. */
public final class StrokeHitRadius {
    public static final g0.e_2 iconButtonContent = app.editor2.StreamReader.iconSlot(-1581416702, "expand");

    private StrokeHitRadius() {
    }
}
