// Stand-in for the iterator of a generated sequence under the shrunk name b3.f_2.
package b3;

import java.util.Iterator;

public final class f_2 implements Iterator {
    private final Iterator inner;

    public f_2(kotlin.sequences.Sequence sequence) {
        this.inner = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }
}
