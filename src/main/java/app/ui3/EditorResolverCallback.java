package app.ui3;

import android.content.ContentResolver;

import app.editor2.NoteEditor;

/**
 * A callback of the note screen (NoteScreenContent, kind 0) that keeps the value it is given in the
 * screen's third state, which C.x_2 kind 29 and the back handlers share.
 */
public final class EditorResolverCallback implements T2.c_2 {
    public final NoteEditor editor;
    public final e3.u_2 scope;
    public final ContentResolver resolver;
    public final W.Z_2 state;
    public final int kind;

    public EditorResolverCallback(NoteEditor editor, e3.u_2 scope, ContentResolver resolver, W.Z_2 state, int kind) {
        this.editor = editor;
        this.scope = scope;
        this.resolver = resolver;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return F2.o_2.a;
    }
}
