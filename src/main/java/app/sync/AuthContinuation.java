/*
 * Keeps the saved text and resume result of a suspended DeviceSession.authenticate call. Resuming
 * re-enters authenticate with nulls for every argument and this object as the continuation.
 */
package app.sync;

import java.net.URISyntaxException;

import org.json.JSONException;

import J2.Continuation;

/**
 * Suspension state for {@link DeviceSession#authenticate}.
 */
public final class AuthContinuation extends L2.BaseContinuation {
    public String savedText;
    public Object result;
    public final DeviceSession owner;
    public int labelBits;

    public AuthContinuation(DeviceSession owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws URISyntaxException, JSONException {
        this.result = $result;
        // ORing in the sign bit keeps the lower label bits and flags a resumption for authenticate
        // to detect.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, null, null, null, null, this);
    }
}
