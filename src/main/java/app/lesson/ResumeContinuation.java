/*
 * Resumes a suspended PrimitiveSceneValidator.diagnoseMarks call. invokeSuspend keeps the value it
 * is resumed with in result, sets the top bit of label, and calls diagnoseMarks again with null
 * for the other arguments and itself as the continuation.
 */
package app.lesson;

import J2.Continuation;
import L2.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PrimitiveSceneValidator this$0;

    public /* synthetic */ ResumeContinuation(PrimitiveSceneValidator primitiveSceneValidator, Continuation continuation) {
        super(continuation);
        this.this$0 = primitiveSceneValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.diagnoseMarks(null, null, null, this);
    }
}
