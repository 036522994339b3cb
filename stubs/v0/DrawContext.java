// Stand-in for Compose UI's DrawContext: the canvas (n) of a draw scope, its size (p, packed as two floats) and the
// transform that acts on it (b: a holder of this context, as CanvasDrawScope's transform reads it).
package v0;

public final class DrawContext {
    private final t0.r canvas;
    public long size;
    public final Object b = new c4.c_2(0, this);

    public DrawContext(t0.r canvas) {
        this.canvas = canvas;
    }

    /** getSize */
    public long p() {
        return size;
    }

    public t0.r n() {
        return canvas;
    }
}
