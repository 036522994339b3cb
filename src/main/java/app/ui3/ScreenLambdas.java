package app.ui3;

/** Label slots of the workspace's dialogs. */
public final class ScreenLambdas {
    /** The plugin install dialog's second button (DialogContentLambda mode 0, ResetStateTask kind 1): 确认安装. */
    public static final g0.e_2 secondaryLabel = ComposableSingletons.lambda2;

    private ScreenLambdas() {
    }
}
