/*
 * Continuation frame for AccountScreenKt.retryWithAuthRefresh. Its fields keep values across a
 * suspension, and p stores the result, sets state's sign bit, then re-enters the function with
 * this frame.
 */
package app.sync;

import app.common.AuthorizedRequest;

public final class StartContinuation extends L2.c_2 {
    public String text;
    public AuthorizedRequest config;
    public boolean enabled;
    public boolean running;
    public Object result;
    public int state;

    @Override
    public final Object p(Object o) {
        result = o;
        state |= Integer.MIN_VALUE;
        return AccountScreenKt.retryWithAuthRefresh(null, false, false, null, this);
    }

    public StartContinuation(J2.c_2 continuation) {
        super(continuation);
    }
}
