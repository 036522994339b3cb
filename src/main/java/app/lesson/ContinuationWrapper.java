/*
 * Resumes owner.runScript. p stores the resumed value in result, sets the sign bit of label, and
 * calls runScript again with two nulls and this object.
 */
package app.lesson;

public final class ContinuationWrapper extends L2.c_2 {
    public String key;
    public Object result;
    public int label;
    public final PrimitiveSceneValidator owner;

    public ContinuationWrapper(PrimitiveSceneValidator validator, L2.c_2 continuation) {
        super(continuation);
        this.owner = validator;
    }

    @Override
    public final Object p(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runScript(null, null, this);
    }
}
