package app.common;

import app.editor.NoteCanvasView;

/**
 * The listener a note view hands its page layout (kind 18): when the layout's rendered pages
 * change, the view redraws on its next frame.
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
        view.postInvalidateOnAnimation();
    }
}
