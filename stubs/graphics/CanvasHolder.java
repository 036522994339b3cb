// Stand-in for Compose UI's CanvasHolder under a later name: one Compose canvas (t0.r) whose Android canvas a layer
// swaps while it records (app.render4.RenderNodeLayer).
package graphics;

public final class CanvasHolder {
    public final t0.r androidCanvas = new t0.r();
}
