/*
 * Keeps the resume result of a suspended DeviceSession.uploadBytes call. Resuming flags the label
 * and re-enters uploadBytes with nulls and this object as the continuation.
 */
package app.sync;

import J2.Continuation;

/**
 * Suspension state for {@link DeviceSession#uploadBytes}.
 */
public final class LoginContinuation extends L2.BaseContinuation {
    public Object result;
    public final DeviceSession owner;
    public int labelBits;

    public LoginContinuation(DeviceSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.uploadBytes(null, null, this);
    }
}
