/*
 * Holds the resumed outcome and the label for evaluateScene. On p it re-enters evaluateScene with
 * this object as the only non-null argument.
 */
package app.lesson;

/** Continuation that resumes {@link PrimitiveSceneValidator#evaluateScene}. */
public final class ResumeContinuation2 extends L2.c_2 {
    public Object result;
    public int resumeLabel;
    public final PrimitiveSceneValidator owner;

    public ResumeContinuation2(PrimitiveSceneValidator owner, J2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object outcome) {
        this.result = outcome;
        this.resumeLabel |= 0x80000000;
        return this.owner.evaluateScene(null, null, null, this);
    }
}
