/*
 * Holds the state AccountSyncCache.fetchBootstrap keeps between suspensions: the cache, an Action,
 * an entry map, name and value strings, a time, an index and the label.
 */
package app.sync;

import java.util.LinkedHashMap;

import functions.Action;
import org.json.JSONException;

public final class SyncFetchContinuation extends app.coroutines.impl.Continuation {
    public AccountSyncCache cache;
    public Action action;
    public LinkedHashMap entries;
    public String name;
    public String value;
    public long time;
    public int index;
    public Object result;
    public int label;

    public SyncFetchContinuation(app.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // The sign bit marks the resumption, and the lower bits of label are kept for the call
        // that follows.
        this.label |= Integer.MIN_VALUE;
        return AccountSyncCache.fetchBootstrap(null, null, this);
    }
}
