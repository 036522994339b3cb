/*
 * Holds the state NotebookSyncCodec.decodeSyncManifest keeps between suspensions: source and
 * output JSON objects, three JSONArrays, two maps, a Function2 block and loop counters. Unlike the
 * static variants, it also keeps the codec instance it resumes on.
 */
package app.sync;

import java.util.Map;

import T2.Function2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SyncNoteContinuation extends app.coroutines.impl.Continuation {
    public JSONObject sourceJson;
    public Function2 block;
    public Map entries;
    public Map mapped;
    public JSONObject outputJson;
    public JSONArray jsonArray;
    public JSONArray pendingArray;
    public JSONArray outputArray;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final NotebookSyncCodec codec;

    public SyncNoteContinuation(NotebookSyncCodec notebookSyncCodec, app.coroutines.impl.Continuation continuation) {
        super(continuation);
        this.codec = notebookSyncCodec;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the stored codec because decodeSyncManifest is an instance method; the
        // arguments are null and this continuation is passed along.
        return this.codec.decodeSyncManifest(null, null, this);
    }
}
