package app.ui3;

import android.content.Context;

import app.editor2.NoteEditor;

/**
 * The chosen pages' PDF export through the fifth launcher (NoteScreenContent): the first commit's PanelContent kind 0,
 * which writes the pages to a temporary PDF with its progress in the eighth to tenth states, keeps the file in the
 * seventh and asks for the document to save it as.
 */
public final class EditorLauncherCallback implements T2.e_2 {
    public final W.Z_2 seventhState;
    public final W.Z_2 eighthState;
    public final W.Z_2 ninthState;
    public final W.Z_2 tenthState;
    public final Context context;
    public final c.k_2 launcher;
    public final e3.u_2 scope;
    public final NoteEditor editor;

    public EditorLauncherCallback(W.Z_2 seventhState, W.Z_2 eighthState, W.Z_2 ninthState, W.Z_2 tenthState,
            Context context, c.k_2 launcher, e3.u_2 scope, NoteEditor editor) {
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.context = context;
        this.launcher = launcher;
        this.scope = scope;
        this.editor = editor;
    }

    @Override
    public final Object e(Object target, Object input) {
        return new PanelContent(seventhState, eighthState, ninthState, tenthState, context, launcher, scope, editor).e(target, input);
    }
}
