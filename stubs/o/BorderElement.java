// Hand-written stand-in helper: the stroke that Compose foundation's border modifier hangs on a node (width in dp,
// packed colour, shape), drawn by the plain host around the node's bounds.
package o;

public final class BorderElement implements m0.q_2 {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderElement(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
