// Hand-written stand-in for material3's LocalShapes under the later name app.canvas.ShapeLocals: a composition
// local whose default is the default ShapeSet.
package app.canvas;

public final class ShapeLocals {
    public static final W.R0_2 LocalShapes = new W.R0_2(ShapeSet::new);

    private ShapeLocals() {
    }
}
