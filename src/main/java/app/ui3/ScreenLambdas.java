package app.ui3;

/** Label slots of the workspace's dialogs whose text the code does not hold (StreamReader.noText). */
public final class ScreenLambdas {
    /** The plugin install dialog's second button (DialogContentLambda mode 0, ResetStateTask kind 1). */
    public static final g0.e_2 secondaryLabel = app.editor2.StreamReader.noText(-13668609);

    private ScreenLambdas() {
    }
}
