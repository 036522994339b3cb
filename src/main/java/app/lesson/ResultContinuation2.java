/*
 * Holds continuation state for the suspend call DesktopTransfer.pair on a LessonSource. On each
 * resumption it stores the incoming result, flags the label and re-enters that call with itself so
 * the call can continue.
 */
package app.lesson;

import J2.Continuation;

public final class ResultContinuation2 extends L2.BaseContinuation {
    public Object result;
    public int label;
    public final LessonSource owner;

    public ResultContinuation2(LessonSource lessonSource, Continuation continuation) {
        super(continuation);
        this.owner = lessonSource;
    }

    @Override // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return DesktopTransfer.pair(this.owner, null, null, this);
    }
}
