// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name snapshots.StateList; k0.r, the snapshot
// state list, implements it.
package snapshots;

public interface StateList<T> extends java.util.List<T> {
}
