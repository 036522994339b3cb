package app.plugin;

import app.editor2.NoteEditor;

/** ComposableBinder under the short name the toolbar's restart scopes use. */
public final class D_2 extends ComposableBinder {
    public D_2(NoteEditor editor, int changed, int kind) {
        super(editor, changed, kind);
    }
}
