// Stand-in for Compose runtime's MutableVector under the shrunk name X.e_2: an array-backed list
// whose size is A.
package X;

import java.util.Arrays;
import java.util.List;

public final class e_2 {
    public Object[] a;
    public int A;

    public e_2(Object[] content) {
        a = content;
    }

    /** The content array under the name Kotlin callers read it by (b). */
    public Object[] getB() {
        return a;
    }

    /** Inserts all of elements at index. */
    public boolean d(List elements, int index) {
        if (elements.isEmpty()) {
            return false;
        }
        int count = elements.size();
        if (A + count > a.length) {
            a = Arrays.copyOf(a, Math.max(A + count, a.length * 2));
        }
        System.arraycopy(a, index, a, index + count, A - index);
        for (int i = 0; i < count; i++) {
            a[index + i] = elements.get(i);
        }
        A += count;
        return true;
    }

    /** Removes and returns the element at index. */
    public Object k(int index) {
        Object removed = a[index];
        System.arraycopy(a, index + 1, a, index, A - index - 1);
        a[--A] = null;
        return removed;
    }
}
