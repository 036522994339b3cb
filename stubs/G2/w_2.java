// Stand-in for kotlin.collections.EmptyList under the shrunk name G2.w_2; its one value is b (a G2.EmptyList, the later name).
package G2;

import java.io.Serializable;
import java.util.RandomAccess;

public class w_2 extends java.util.AbstractList implements RandomAccess, Serializable {
    public static final w_2 b = new EmptyList();

    w_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    public String toString() {
        return "[]";
    }
}
