// Hand-written stand-in for Compose UI's CanvasDrawScope.DrawParams under its short name: the density (a), layout
// direction (b), canvas (c) and size (d) that a draw scope draws with.
package v0;

public final class a_2 {
    public j1.d_2 a;
    public j1.n_2 b;
    public t0.r c;
    public long d;

    public a_2(t0.r canvas, long size) {
        this.c = canvas;
        this.d = size;
    }
}
