// Stand-in for the Compose runtime's global snapshot bookkeeping under a later name (the shipped runtime keeps its own):
// the lock that snapshot ids are handed out under, and the next id.
package app.snapshot;

public final class SnapshotManager {
    public static final Object lock = new Object();
    public static long nextId = 1;

    private SnapshotManager() {
    }
}
