/*
 * A two-argument action that, by $r8$classId, passes the stored modifier f$0, the composer from
 * its first argument and a flags value to one of three calls. Id 0 calls
 * CodeBlockUi.showNoteIntro, id 1 calls PaperlabComposables.ClipboardSection, and any other id
 * calls u.q_2.a.
 */
package app.editor2;

import app.lesson.PaperlabComposables;

public final class ToolbarButtonAction implements T2.e_2 {
    public final int $r8$classId;
    public final m0.q_2 f$0;

    public ToolbarButtonAction(m0.q_2 modifier, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = modifier;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0: {
                int changedFlags = W.p_2.L(1);
                CodeBlockUi.showNoteIntro(this.f$0, composer, changedFlags);
                break;
            }
            case 1: {
                // Id 1 passes W.p_2.L(7), while the other ids pass W.p_2.L(1).
                int changedFlags = W.p_2.L(7);
                PaperlabComposables.ClipboardSection(this.f$0, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = W.p_2.L(1);
                u.q_2.a(this.f$0, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
