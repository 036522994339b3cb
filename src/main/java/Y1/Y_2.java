/*
 * Replays one toolbar button with the stored editor, choosing which button by kind. e returns
 * kotlin.Unit.
 */
package Y1;

import app.editor2.NoteEditor;
import app.editor2.NoteToolbar;

/** The restart blocks of the toolbar's editor buttons: kind 19 runs NoteToolbar.PageMenuButton again, kind 20 OpacityButton. */
public final class Y_2 implements T2.e_2 {
    public final NoteEditor editor;
    public final int changed;
    public final int kind;

    public Y_2(NoteEditor editor, int changed, int kind) {
        this.editor = editor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // changed | 1 is computed once and used by either branch; for example, 2 becomes 3.
        int flags = W.p_2.L(changed | 1);
        // Only 19 is tested, so every other kind, not just 20, replays OpacityButton.
        if (kind == 19) {
            NoteToolbar.PageMenuButton(editor, (W.G_2) composer, flags);
        } else {
            NoteToolbar.OpacityButton(editor, (W.G_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
