// Stand-in for the shipped Compose runtime's composer under its later name. It extends W.G_2, which answers to the
// short and the long member names, and holds the composer's state under the field names the later-named files read.
package app.compose;

public class Composer extends W.G_2 {
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public long compoundHash;
    public long compositeKey;
    /** The applier of the composition (W.G_2.a), under the later names. */
    public final M0.G0_2 applier;
    public final M0.G0_2 locals;
    /** The context holder, snapshot, saved indexes and saved range that app.compose.SwitchTask swaps in and out. */
    public final composition.ContextHolder contextHolder = new composition.ContextHolder();
    public androidx.compose.runtime.snapshots.Snapshot snapshot;
    public int[] savedIndexes;
    public collection.SavedRange savedRange;
    /** The slot table that a value's composition trace is searched in (the real composer's own is internal), the
     *  composition the trace is of, and the trace of the composition's root (getRootTrace). */
    public final slots.SlotTable slotTable = new slots.SlotTable();
    public final Object identity = this;
    public final java.util.List<Object> rootTrace = new java.util.ArrayList<>();

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
        applier = a;
        locals = a;
    }

    public java.util.List<Object> getRootTrace() {
        return rootTrace;
    }

    @Override
    public void sync() {
        super.sync();
        inserting = S;
        compoundKeyHash = T;
        compositeKeyHash = T;
        compoundKey = T;
        compoundHash = T;
        compositeKey = T;
    }
}
