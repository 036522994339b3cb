package app.lesson;

/**
 * The label of the teaching-aid panel's add button (LessonToolPanel); the code holds no text for it, so, like the
 * other labels it hides, it shows none (the banner flag is kept for it).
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
        if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
            composer.X();
        }
        return F2.o_2.a;
    }
}
