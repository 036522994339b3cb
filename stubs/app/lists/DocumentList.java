// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name app.lists.DocumentList; k0.r, the snapshot
// state list, implements it.
package app.lists;

public interface DocumentList<T> extends java.util.List<T> {
}
