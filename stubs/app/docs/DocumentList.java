// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name app.docs.DocumentList; k0.r, the snapshot
// state list, implements it.
package app.docs;

public interface DocumentList<T> extends java.util.List<T> {
}
