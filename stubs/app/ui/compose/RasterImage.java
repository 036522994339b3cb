// Stand-in for Compose foundation's scroll-delta callback under a later name (ComposeContentLambda2 kind 0): kind 1
// consumes the whole delta it is handed while the configuration has a scroll range, else none.
package app.ui.compose;

public class RasterImage implements T2.c_2 {
    public final int kind;
    public final LayoutConfig config;

    public RasterImage(int kind, LayoutConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object h(Object delta) {
        return config.scrollRange.g() != 0.0f ? delta : 0.0f;
    }
}
