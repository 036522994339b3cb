/*
 * Holds continuation state for DeviceRequests.fetchTransfers on a LessonSource. On each resumption
 * it stores the incoming result, flags the label and calls fetchTransfers again with this object
 * so the call can continue.
 */
package app.lesson;

import J2.Continuation;

public final class ResultContinuationC extends L2.BaseContinuation {
    public Object result;
    public int label;
    public final LessonSource owner;

    public ResultContinuationC(LessonSource lessonSource, Continuation continuation) {
        super(continuation);
        this.owner = lessonSource;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return DeviceRequests.fetchTransfers(this.owner, this);
    }
}
