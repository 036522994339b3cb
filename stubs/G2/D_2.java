// Stand-in for the iterator of a reversed list view under the shrunk name G2.D_2 (n = the list iterator it walks backwards).
package G2;

import java.util.Iterator;
import java.util.ListIterator;

public final class D_2 implements Iterator {
    public final ListIterator n;

    public D_2(ListIterator atEnd) {
        this.n = atEnd;
    }

    @Override
    public boolean hasNext() {
        return n.hasPrevious();
    }

    @Override
    public Object next() {
        return n.previous();
    }
}
