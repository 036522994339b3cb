// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name k0.DocumentList; k0.r, the snapshot
// state list, implements it.
package k0;

public interface DocumentList<T> extends java.util.List<T> {
}
