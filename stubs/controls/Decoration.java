// Stand-in for Compose foundation's KeyboardActions under a later name: what the IME's Done action runs (the other
// actions stay unset, as the defaults mask says).
package controls;

public final class Decoration {
    public final kotlin.jvm.functions.Function1 onDone;

    public Decoration(kotlin.jvm.functions.Function1 onDone, Object unused, int defaults) {
        this.onDone = (defaults & 1) != 0 ? null : onDone;
    }
}
