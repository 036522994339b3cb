// Stand-in for the shipped Compose runtime's SnapshotStateList under its short name: a list backed by the real
// androidx.compose.runtime.snapshots.SnapshotStateList, so that reading it records a read and changing it
// recomposes its readers. It answers to the later names of the same list (DocumentList, StateList).
package k0;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public class r<T> extends AbstractList<T> implements RandomAccess, app.docs.DocumentList<T>, app.lists.DocumentList<T>,
        app.snapshot.DocumentList<T>, app.state.DocumentList<T>, documents.DocumentList<T>, k0.DocumentList<T>,
        snapshot.DocumentList<T>, statelists.DocumentList<T>, app.list.StateList<T>, snapshots.StateList<T> {
    public final SnapshotStateList<T> real = new SnapshotStateList<>();

    @Override
    public T get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }

    @Override
    public T set(int index, T element) {
        return real.set(index, element);
    }

    @Override
    public void add(int index, T element) {
        real.add(index, element);
    }

    @Override
    public T remove(int index) {
        return real.remove(index);
    }

    /** Its list iterators answer to the later name iterators.ListCursor and to the short name H2.a_2. */
    @Override
    public java.util.ListIterator<T> listIterator(int index) {
        return new H2.a_2(super.listIterator(index));
    }

    @Override
    public boolean addAll(Collection<? extends T> elements) {
        return real.addAll(elements);
    }

    @Override
    public void clear() {
        real.clear();
    }

    /** A read-only copy of the current contents (toList). */
    public c0.c_2<T> e() {
        return new Contents<>(real.toList());
    }

    private static final class Contents<T> extends AbstractList<T> implements c0.c_2<T>, RandomAccess {
        private final java.util.List<T> items;

        Contents(java.util.List<T> items) {
            this.items = items;
        }

        @Override
        public T get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
