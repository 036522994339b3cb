package app.ui3;

import android.content.Context;

import app.editor2.NoteEditor;

/**
 * A content block that NoteScreenContent hands the editor overlay, with the export states it shares
 * with the fifth launcher's callbacks. Its body is lost and no text or control of it is known from
 * its callers, so it composes nothing.
 */
public final class EditorContentCallback implements T2.f_2 {
    public final e3.u_2 scope;
    public final Context context;
    public final NoteEditor editor;
    public final W.Z_2 eighthState;
    public final W.Z_2 ninthState;
    public final W.Z_2 tenthState;

    public EditorContentCallback(e3.u_2 scope, Context context, NoteEditor editor, W.Z_2 eighthState, W.Z_2 ninthState,
            W.Z_2 tenthState) {
        this.scope = scope;
        this.context = context;
        this.editor = editor;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        return F2.o_2.a;
    }
}
