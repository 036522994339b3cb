// Stand-in for Compose runtime's MutableVector under the shrunk name X.e_2: it is a vector.MutableVector, whose
// content and size it shows as a and A.
package X;

import java.util.List;

public final class e_2 extends vector.MutableVector {
    /** content and size under their short names; they follow every change */
    public Object[] a;
    public int A;

    public e_2(Object[] content) {
        super(content);
        a = content;
    }

    @Override
    protected void changed() {
        a = content;
        A = size;
    }

    /** The content array under the name Kotlin callers read it by (b). */
    public Object[] getB() {
        return content;
    }

    /** addAll(index, elements) */
    public boolean d(List elements, int index) {
        return addAll(index, elements);
    }

    /** removeAt(index) */
    public Object k(int index) {
        return removeAt(index);
    }
}
