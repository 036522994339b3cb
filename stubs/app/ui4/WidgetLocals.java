// Stand-in for Compose foundation's LocalOverscrollConfiguration under a later name; its default glow is the library's
// (0xff666666) with no padding.
package app.ui4;

public final class WidgetLocals {
    public static final runtime.LocalKey CONFIG = new runtime.LocalKey(() -> new WidgetConfig(t0.t_2.fromArgb(0xff666666), null));

    private WidgetLocals() {
    }
}
