package Y1;

import app.editor2.NoteEditor;

/**
 * Launched effects picked by kind. Kind 1 is the home screen's import effect (DrawerKt.HomeScreen): keyed on the
 * document another app shared and the list of shared documents, it shows the menu in place of the home content
 * (the state is the home's menu flag) while something shared waits there to be imported. Kind 3 is the settings
 * screen's: keyed on the editor's settings version, it seeds the screen's settings state again from the editor's
 * current settings, so a change made elsewhere shows. The focused-note effect that DrawerKt builds with three arguments is
 * not written: its body is not in the first commit.
 */
public final class J0_2 extends L2.i_2 implements T2.e_2 {
    private final NoteEditor editor;
    private final W.Z_2 state;
    private final int kind;

    public J0_2(NoteEditor editor, W.Z_2 state, J2.c_2 completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((J0_2) m((J2.c_2) completion, scope)).p(F2.o_2.a);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new J0_2(editor, state, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (kind == 1) {
            java.util.List shared = (java.util.List) this.editor.documents.getValue();
            if (this.editor.importSource.getValue() != null || (shared != null && !shared.isEmpty())) {
                this.state.setValue(Boolean.TRUE);
            }
            return F2.o_2.a;
        }
        this.state.setValue(this.editor.loadSettings().prefs);
        return F2.o_2.a;
    }
}
