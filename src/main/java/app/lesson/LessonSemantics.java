package app.lesson;

/**
 * The semantics blocks of the lesson toolbar's text field (kind 26) and send button (kind 25). The descriptions they
 * set are not in the code, so they set none.
 */
public final class LessonSemantics implements T2.c_2 {
    public final int kind;

    public LessonSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
