// Hand-written stand-in helper: the colour that Compose foundation's background modifier hangs on a node.
package o;

public final class BackgroundElement implements m0.q_2 {
    public final long color;
    public final Object shape;

    public BackgroundElement(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
