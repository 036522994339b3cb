/*
 * Keeps the working state of NotebookSyncCodec.restoreBinaryObjects between suspensions: maps, a
 * Function2 block, a JSONObject, a name, an index and count, the last result and the label.
 */
package app.sync;

import java.util.Map;

import T2.Function2;
import org.json.JSONException;
import org.json.JSONObject;

public final class NoteJsonContinuation extends app.coroutines.impl.Continuation {
    public Map entries;
    public Function2 block;
    public Map mapped;
    public Object value;
    public Object item;
    public Object element;
    public JSONObject json;
    public String name;
    public int index;
    public int count;
    public Object result;
    public int label;

    public NoteJsonContinuation(app.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label unchanged; the call is then
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return NotebookSyncCodec.restoreBinaryObjects(null, null, null, null, this);
    }
}
