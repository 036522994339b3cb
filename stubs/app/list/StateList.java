// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name app.list.StateList; k0.r, the snapshot
// state list, implements it.
package app.list;

public interface StateList<T> extends java.util.List<T> {
}
