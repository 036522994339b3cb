package listeners;

import app.render3.CanvasView;

/**
 * The canvas view's own context listener (kind 25): once the GL renderer has a new context and
 * has reset the scene, the view asks for a frame.
 */
public final class Listener implements functions.Callback {
    public final int kind;
    public final CanvasView view;

    public Listener(int kind, CanvasView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object contextId) {
        view.requestRedraw();
        return kotlin.Unit.INSTANCE;
    }
}
