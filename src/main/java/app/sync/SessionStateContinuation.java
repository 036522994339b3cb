/*
 * Suspension state for AccountSyncCache.fetchCapabilities. On resume it stores the result, sets
 * label's top bit to mark a resumption, and re-enters that method, whose ErrorCodeException
 * propagates.
 */
package app.sync;

import L2.BaseContinuation;

public final class SessionStateContinuation extends BaseContinuation {
    public final AccountSyncCache owner;
    public Object result;
    public int label;

    public SessionStateContinuation(AccountSyncCache accountSyncCache, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountSyncCache;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) throws ErrorCodeException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCapabilities(this);
    }
}
