package Y1;

import app.editor2.NoteEditor;

/**
 * Launched effects picked by kind. Kind 3 is the settings screen's: keyed on the editor's settings
 * version, it seeds the screen's settings state again from the editor's current settings, so a
 * change made elsewhere shows. The focused-note effect that DrawerKt builds with three arguments is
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
        return ((J0_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new J0_2(editor, state, completion, kind);
    }

    @Override
    public Object p(Object result) {
        this.state.setValue(this.editor.loadSettings().prefs);
        return kotlin.Unit.INSTANCE;
    }
}
