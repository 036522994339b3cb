/*
 * Saves the working state of NotebookSyncCodec.loadVerifiedBytes between suspensions: two maps, a
 * key, the last result and the label.
 */
package app.sync;

import java.util.Map;

public final class NoteMapContinuation extends app.coroutines.impl.Continuation {
    public Map entries;
    public Map mapped;
    public String key;
    public Object result;
    public int label;

    public NoteMapContinuation(app.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its lower bits are kept, before the call is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return NotebookSyncCodec.loadVerifiedBytes(null, null, null, null, this);
    }
}
