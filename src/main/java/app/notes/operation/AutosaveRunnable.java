package app.notes.operation;

import android.view.View;

import app.editor.TextEditor;

/**
 * A runnable posted on a handler. Kind 1 is the canvas's debug panel ticker: it redraws the view
 * once its delay is up. Kind 2 keeps a text selection drag scrolling while the editor has a
 * scroll velocity and a touch point: each step scrolls, extends the selection to the touch and
 * posts itself again on the editor's handler, until clearSelection removes it.
 */
public final class AutosaveRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AutosaveRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            ((View) this.target).postInvalidateOnAnimation();
            return;
        }
        TextEditor editor = (TextEditor) this.target;
        if (editor.scrollVelocity == 0.0 || editor.touchPoint == null) {
            return;
        }
        editor.state.scrollBy(0.0, editor.scrollVelocity);
        editor.scrollAction.invoke();
        editor.updateSelectionExtent(editor.touchPoint);
        editor.repaintAction.invoke();
        editor.handler.postDelayed(this, 16L);
    }
}
