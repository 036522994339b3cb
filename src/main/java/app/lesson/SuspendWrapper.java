/*
 * Continuation for PrimitiveSceneValidator.validateVisualGeometry. On resume it stores the result,
 * sets the top bit of label and calls validateVisualGeometry again with itself.
 */
package app.lesson;

public final class SuspendWrapper extends L2.c_2 {
    public int label;
    public Object result;
    public final PrimitiveSceneValidator owner;

    public SuspendWrapper(final PrimitiveSceneValidator owner, final J2.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // Only the top bit is set and the lower bits stay. Example: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        final PrimitiveSceneValidator owner = this.owner;
        return owner.validateVisualGeometry(null, null, this);
    }
}
