// Stand-in for the Compose runtime's MutableSnapshot under a later name: a snapshot's id, the ids it treats as invalid,
// and its read and write observers.
package app.snapshot;

public final class PendingSnapshot {
    public final long id;
    public final Request invalid;
    public final functions.Callback readObserver;
    public final functions.Callback writeObserver;

    public PendingSnapshot(long id, Request invalid, functions.Callback readObserver, functions.Callback writeObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
