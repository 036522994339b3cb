package app.lesson;

/** The lesson block's composable singletons: the retry button's label, whose text the code does not hold. */
public final class ComposableSingletons2 {
    public static final g0.e_2 textButtonContent = app.editor2.StreamReader.iconSlot(-1581416700, "retry");

    private ComposableSingletons2() {
    }
}
