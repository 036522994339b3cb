package app.canvas;

/**
 * The canvas toolbar's button clicks that hand on to a callback of the toolbar's caller: kind 6 opens the function
 * editor, kind 7 asks the assistant about the selection, kind 8 goes back to the library, kind 9 opens the side panel.
 */
public final class CanvasAction implements T2.a_2 {
    public final T2.a_2 callback;
    public final int kind;

    public CanvasAction(T2.a_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
