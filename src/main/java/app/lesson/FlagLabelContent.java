package app.lesson;

/**
 * The label of the teaching-aid panel's button that archives the chosen tools (LessonToolPanel, kind 1): among the
 * archived ones (the banner flag) it restores them. Its words are those of the library's same button over the archive
 * state (app.sync.ChatMessage kind 8).
 */
public final class FlagLabelContent implements T2.f_2 {
    public final int kind;
    public final boolean banner;

    public FlagLabelContent(int kind, boolean banner) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public Object d(Object scope, Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            S.U2_2.b(this.banner ? "恢复所选" : "归档所选", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
