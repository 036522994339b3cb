package app.ui3;

import android.content.ContentResolver;
import android.content.Context;

import app.editor2.NoteEditor;

/**
 * The note screen's change callback (NoteScreenContent's last callback to NoteScreen.content): it
 * keeps the value it is given in the screen's third state.
 */
public final class EditorContextCallback implements T2.c_2 {
    public final NoteEditor editor;
    public final e3.u_2 scope;
    public final Context context;
    public final ContentResolver resolver;
    public final W.Z_2 state;

    public EditorContextCallback(NoteEditor editor, e3.u_2 scope, Context context, ContentResolver resolver, W.Z_2 state) {
        this.editor = editor;
        this.scope = scope;
        this.context = context;
        this.resolver = resolver;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
