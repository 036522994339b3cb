// Stand-in for androidx.collection's ArraySet iterator under its short name; hands on to the served set's iterator.
package j;

import java.util.Iterator;

@SuppressWarnings("unchecked")
public class b_2 {
    private final Iterator<Object> iterator;

    public b_2(j.g_2 p0) {
        iterator = p0.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public <R> R next() {
        return (R) iterator.next();
    }
}
