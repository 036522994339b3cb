// Hand-written stand-in helper: the draw block (DrawScope -> Unit) that a Canvas composable hangs on its node.
package o;

public final class DrawElement implements m0.q_2 {
    public final Object onDraw;

    public DrawElement(Object onDraw) {
        this.onDraw = onDraw;
    }
}
