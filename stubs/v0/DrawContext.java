// Stand-in for Compose UI's DrawContext: the canvas (n) of a draw scope.
package v0;

public final class DrawContext {
    private final t0.r canvas;

    public DrawContext(t0.r canvas) {
        this.canvas = canvas;
    }

    public t0.r n() {
        return canvas;
    }
}
