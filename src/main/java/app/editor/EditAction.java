package app.editor;

import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.FlowRange;

/**
 * The text editor's delayed tasks. Kind 0 ends a typing burst, recording it as one undo step.
 * Kind 1 is the long press: the caret goes where the finger rests and selection mode starts
 * there, anchored for the drag that follows.
 */
public final class EditAction implements Runnable {
    public final TextEditor editor;
    public final int kind;

    public EditAction(TextEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextEditor editor = this.editor;
        if (kind == 0) {
            editor.flushComposition();
            return;
        }
        editor.longPressed = true;
        if (editor.touchPoint == null) return;
        FlowPos pos = editor.positionAt(editor.state.screenToContent(editor.touchPoint));
        if (pos == null) return;
        editor.dragAnchor = pos;
        editor.beginSelection(new FlowRange(pos, pos));
    }
}
