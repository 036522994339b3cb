// Stand-in for the SideEffect block of Compose UI's Dialog under a later name: hands the latest callback, properties
// and layout direction to the dialog.
package popup;

public final class LayoutEffect implements kotlin.jvm.functions.Function0<Object> {
    private final LayoutHost host;
    private final functions.Callback onDismiss;
    private final DebugOverlay properties;
    private final app.util2.LayoutDirection direction;

    public LayoutEffect(LayoutHost host, functions.Callback onDismiss, DebugOverlay properties, app.util2.LayoutDirection direction) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        host.updateParameters(onDismiss, properties, direction);
        return kotlin.Unit.INSTANCE;
    }
}
