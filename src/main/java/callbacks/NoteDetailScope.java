/*
 * Captures the eight arguments of one DrawerKt.NoteDetailScreen call at construction and replays
 * them unchanged each time e() runs; only the composer is supplied fresh.
 */
package callbacks;

import app.editor2.DrawerKt;
import app.editor2.FileActionSet;
import app.editor2.FileKind;
import app.editor2.NoteEditor;
import app.editor2.StateBundle;

/**
 * The restart block of DrawerKt.NoteDetailScreen: runs it again with the same arguments and the caller's changed flags.
 */
public final class NoteDetailScope implements T2.e_2 {
    public final NoteEditor editor;
    public final FileActionSet actions;
    public final FileKind kind;
    public final T2.c_2 callback;
    public final boolean selectionMode;
    public final T2.a_2 action;
    public final StateBundle session;
    /**
     * The saved flag word; e() sets its lowest bit before passing it through W.p_2.L, and never
     * reads the changedArg it receives.
     */
    public final int changed;

    public NoteDetailScope(NoteEditor editor, FileActionSet actions, FileKind kind, T2.c_2 callback, boolean selectionMode, T2.a_2 action, StateBundle session, int changed) {
        this.editor = editor;
        this.actions = actions;
        this.kind = kind;
        this.callback = callback;
        this.selectionMode = selectionMode;
        this.action = action;
        this.session = session;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // composer is cast to W.G_2, so e() throws ClassCastException if it is called with another
        // type.
        DrawerKt.NoteDetailScreen(editor, actions, kind, callback, selectionMode, action, session, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
