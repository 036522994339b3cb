/*
 * Two-argument coroutine-style action that applies a captured color through NoteEditor.applyColor.
 * e builds a fresh instance bound to the given continuation through m, then runs p on it with
 * Unit. Variant 0 discards applyColor's result and returns Unit; any other variant returns that
 * result.
 */
package app.editor2;

import app.notes.model.Color2;

public final class SuspendPageAction extends L2.i_2 implements T2.e_2 {
    public final int variant;
    public final Color2 entry;
    public final NoteEditor editor;

    public SuspendPageAction(NoteEditor noteEditor, Color2 color, J2.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.editor = noteEditor;
        this.entry = color;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // m keeps editor and color but turns every nonzero variant into 1, so a copy
                // matches the original only in the zero/nonzero split.
                return new SuspendPageAction(this.editor, this.entry, continuation, 0);
            default:
                return new SuspendPageAction(this.editor, this.entry, continuation, 1);
        }
    }

    @Override
    public final Object p(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        Color2 color2 = this.entry;
        NoteEditor noteEditor = this.editor;
        Object suspended = K2.a_2.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // a.a_2.Z(obj) runs before applyColor in both variants, and applyColor always gets
                // null as its second argument.
                a.a_2.Z(obj);
                noteEditor.applyColor(color2, null);
                return unit;
            default:
                a.a_2.Z(obj);
                return noteEditor.applyColor(color2, null);
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument is cast to e3.u_2, and the second must be a J2.c_2, or the
                // cast throws.
                SuspendPageAction suspendPageAction = (SuspendPageAction) m((J2.c_2) obj2, (e3.u_2) obj);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                suspendPageAction.p(unit);
                return unit;
            default:
                return ((SuspendPageAction) m((J2.c_2) obj2, (e3.u_2) obj)).p(kotlin.Unit.INSTANCE);
        }
    }
}
