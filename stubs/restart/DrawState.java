// Stand-in for the restart block of Compose UI's Dialog (BelvalinHelpers.RenderCompositionHost) under a later name.
package restart;

public final class DrawState implements T2.e_2 {
    private final functions.Callback onDismiss;
    private final popup.DebugOverlay properties;
    private final lambdas.ComposableBlock content;
    private final int changed;
    private final int defaults;

    public DrawState(functions.Callback onDismiss, popup.DebugOverlay properties, lambdas.ComposableBlock content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        // Reaches the composable reflectively through Restarts.call, so a missing target fails
        // only at run time.
        Restarts.call("app.render2.BelvalinHelpers", "RenderCompositionHost", onDismiss, properties, content, composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
