// Stand-in for the DisposableEffect block of Compose UI's Dialog under a later name (kind 0): shows the dialog and,
// when the Dialog call leaves the composition, dismisses it.
package popup;

public final class LayoutCallback implements kotlin.jvm.functions.Function1<Object, Object>, T2.c_2 {
    public Object h(Object p1) { return invoke(p1); }
    private final LayoutHost host;
    private final int kind;

    public LayoutCallback(LayoutHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        host.show();
        return (androidx.compose.runtime.DisposableEffectResult) host::disposeComposition;
    }
}
