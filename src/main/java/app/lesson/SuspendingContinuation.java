/*
 * Resume frame for FreeModelGate.fetchQuota: it records the resumed result, sets the sign bit of
 * label, then calls fetchQuota again with itself.
 */
package app.lesson;

import L2.SuspendFrame;

public final class SuspendingContinuation extends SuspendFrame {
    public final FreeModelGate owner;
    public Object result;
    public int label;

    public SuspendingContinuation(FreeModelGate freeModelGate, SuspendFrame continuation) {
        super(continuation);
        this.owner = freeModelGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchQuota(this);
    }
}
