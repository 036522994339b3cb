/*
 * Continuation for NotebookSyncer.applyDocument whose public fields hold values between
 * resumptions. p() stores the resumed value, sets the sign bit of labelBits and calls
 * applyDocument again.
 */
package app.sync;

public final class SyncContinuation extends L2.c_2 {
    public AccountSyncManager syncManager;
    public U2.p_2 flagHolder;
    public ListStartRule account;
    public AccountSession session;
    public U2.s_2 progress;
    public AccountNote note;
    public String key;
    public boolean force;
    public boolean finished;
    public int step;
    public Object result;
    public int labelBits;

    @Override
    public final Object p(Object value) {
        this.result = value;
        this.labelBits |= Integer.MIN_VALUE;
        // Every other argument is null, false or 0, so data reaches this call only through this
        // object's fields.
        return NotebookSyncer.applyDocument(null, null, false, null, null, null, null, 0, null, null, null, false, this);
    }

    public SyncContinuation(J2.c_2 continuation) {
        super(continuation);
    }
}
