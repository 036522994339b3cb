// Stand-in for the iterator of kotlin.collections.builders.ListBuilder under the shrunk name H2.a_2; k0.r's list iterators
// (iterators.ListCursor) are ones too, as PageListActions walks the held pages through it.
package H2;

import java.util.ListIterator;

public final class a_2 implements ListIterator, iterators.ListCursor {
    private final ListIterator inner;

    public a_2(ListIterator inner) {
        this.inner = inner;
    }

    public boolean hasNext() {
        return inner.hasNext();
    }

    public Object next() {
        return inner.next();
    }

    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    public Object previous() {
        return inner.previous();
    }

    public int nextIndex() {
        return inner.nextIndex();
    }

    public int previousIndex() {
        return inner.previousIndex();
    }

    public void remove() {
        inner.remove();
    }

    public void set(Object element) {
        inner.set(element);
    }

    public void add(Object element) {
        inner.add(element);
    }
}
