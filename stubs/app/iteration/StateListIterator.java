// Stand-in for the list iterator of the Compose runtime's SnapshotStateList under the later name
// app.iteration.StateListIterator; k0.r's iterators (iterators.ListCursor) are ones.
package app.iteration;

public interface StateListIterator<T> extends java.util.ListIterator<T> {
}
