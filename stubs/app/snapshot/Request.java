// Stand-in for the Compose runtime's SnapshotIdSet under a later name: the ids of the snapshots that a new snapshot
// treats as not yet applied.
package app.snapshot;

public final class Request {
    public final java.util.Set<Long> invalid;

    public Request(java.util.Set<Long> invalid) {
        this.invalid = invalid;
    }
}
