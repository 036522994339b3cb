// Stand-in for the shipped Compose runtime's SnapshotStateList under the later name documents.DocumentList; k0.r, the snapshot
// state list, implements it.
package documents;

public interface DocumentList<T> extends java.util.List<T> {
}
