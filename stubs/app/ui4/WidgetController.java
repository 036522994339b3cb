// Stand-in for Compose foundation's edge-effect overscroll factory under a later name: what an overscroll effect is made
// from. The plain host draws no overscroll, so it only keeps them.
package app.ui4;

public final class WidgetController {
    public final android.content.Context context;
    public final Object density;
    public final long glowColor;
    public final Object drawPadding;

    public WidgetController(android.content.Context context, Object density, long glowColor, Object drawPadding) {
        this.context = context;
        this.density = density;
        this.glowColor = glowColor;
        this.drawPadding = drawPadding;
    }
}
