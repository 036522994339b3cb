// Stand-in for the generated sequence of regex matches (kotlin.sequences.GeneratorSequence) under the shrunk name Q2.h_2.
package Q2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class h_2 implements kotlin.sequences.Sequence<Object> {
    private final c3.c_2 first;

    public h_2(c3.c_2 first) {
        this.first = first;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            c3.c_2 next = first;

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                c3.c_2 current = next;
                // Advances on handing out current; Kotlin's GeneratorSequence calls its next
                // function only at the following hasNext or next.
                next = current.next();
                return current;
            }
        };
    }
}
