package app.common;

import app.editor.NoteCanvasView;

/**
 * The note canvas view's listener on its page layout (kind 18): when the rendered pages change, on any thread,
 * the view redraws.
 */
public final class Listener implements app.events.Listener {
    public final int kind;
    public final NoteCanvasView view;

    public Listener(int kind, NoteCanvasView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onChanged() {
        view.postInvalidate();
    }
}
