// Stand-in for Compose foundation's OverscrollConfiguration under a later name: the glow colour (primary) and the
// padding drawn around the glow (secondary).
package app.ui4;

public final class WidgetConfig {
    public final long primary;
    public final Object secondary;

    public WidgetConfig(long primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
