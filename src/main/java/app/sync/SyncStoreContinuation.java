/*
 * Holds the state AccountSyncCache.sync keeps across suspensions: an Action, two JobHolders, a
 * Serializable payload, and the cache instance it resumes on.
 */
package app.sync;

import java.io.IOException;
import java.io.Serializable;

import functions.Action;
import U2.JobHolder;
import org.json.JSONException;

public final class SyncStoreContinuation extends app.coroutines.impl.Continuation {
    public Action action;
    public JobHolder holder;
    public Serializable payload;
    public JobHolder pendingHolder;
    public Object result;
    public int label;
    public final AccountSyncCache cache;

    public SyncStoreContinuation(AccountSyncCache accountSyncCache, app.coroutines.impl.Continuation continuation) {
        super(continuation);
        this.cache = accountSyncCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ErrorCodeException, IOException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The checked exceptions sync declares pass straight through invokeSuspend, so whoever
        // resumes it must handle them.
        return this.cache.sync(null, this);
    }
}
