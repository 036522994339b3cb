// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name snapshot.DocumentList; k0.r, the snapshot
// state list, implements it.
package snapshot;

public interface DocumentList<T> extends java.util.List<T> {
}
