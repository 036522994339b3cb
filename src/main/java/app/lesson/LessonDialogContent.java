package app.lesson;

/**
 * The content of the lesson screen's dialog (LessonScreen, which no file builds), with the screen's values; its body
 * is not in the first commit, so it emits nothing.
 */
public final class LessonDialogContent implements T2.e_2 {
    public final Object[] captured;

    public LessonDialogContent(Object... captured) {
        this.captured = captured;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (!c.U(flags & 1, (flags & 3) != 2)) {
            c.X();
        }
        return F2.o_2.a;
    }
}
