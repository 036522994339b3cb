// Stand-in for kotlin.collections iterators under the shrunk name G2.c_2: over a collection's elements, or,
// made from an Iterator (held in A), over IndexedValue (G2.A_2) pairs.
package G2;

import java.util.Iterator;

public final class c_2 implements Iterator {
    public final Object A;
    private final boolean indexed;
    private int index;

    public c_2(Iterator source) {
        this.A = source;
        this.indexed = true;
    }

    public c_2(java.util.Collection source) {
        this.A = source.iterator();
        this.indexed = false;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) A).hasNext();
    }

    @Override
    public Object next() {
        Object value = ((Iterator) A).next();
        return indexed ? new A_2(index++, value) : value;
    }
}
