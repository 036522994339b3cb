/*
 * Continuation frame for AccountScreenKt.redeemVipCode. p stores the resumed value, sets the sign
 * bit of state, then re-enters that function with this frame.
 */
package app.sync;

public final class RefreshContinuation extends L2.c_2 {
    public T2.a_2 callback;
    public AccountSession owner;
    public Object result;
    public int state;

    @Override
    public final Object p(Object o) {
        result = o;
        state |= Integer.MIN_VALUE;
        return AccountScreenKt.redeemVipCode(null, null, null, this);
    }

    public RefreshContinuation(J2.c_2 continuation) {
        super(continuation);
    }
}
