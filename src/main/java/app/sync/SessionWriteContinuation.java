/*
 * Suspension state for AccountSyncCache.fetchDocument, keeping a JSONObject and an
 * AccountCheckTask across suspension. On resume it sets label's top bit and re-enters
 * fetchDocument with null arguments and this continuation.
 */
package app.sync;

import org.json.JSONException;
import org.json.JSONObject;

import L2.BaseContinuation;

public final class SessionWriteContinuation extends BaseContinuation {
    public JSONObject json;
    public int label;
    public final AccountSyncCache owner;
    public Object result;
    public AccountCheckTask state;

    public SessionWriteContinuation(AccountSyncCache accountSyncCache, BaseContinuation continuation) {
        super(continuation);
        this.owner = accountSyncCache;
    }

    @Override // app.coroutines.BaseContinuation
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDocument(null, null, null, this);
    }
}
