// Stand-in for the list iterator of the Compose runtime's SnapshotStateList under a later name; k0.r's iterators are
// ones.
package iterators;

public interface ListCursor<T> extends app.iteration.StateListIterator<T> {
}
