// Stand-in for kotlin.collections.ArraysKt helpers under the later name app.collections.ArrayUtils; hands on to the real ArraysKt.
package app.collections;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static final Object[] EMPTY = new Object[0];

    private ArrayUtils() {
    }

    public static char single(char[] values) {
        return ArraysKt.single(values);
    }

    public static double sum(double[] values) {
        return ArraysKt.sum(values);
    }

    public static Set toSet(Object[] elements) {
        return G2.m_2.F0(elements);
    }

    public static int indexOf(Object[] elements, Object element) {
        return ArraysKt.indexOf(elements, element);
    }

    public static List asList(Object[] elements) {
        return G2.m_2.h0(elements);
    }

    public static List toList(byte[] values) {
        return ArraysKt.toList(values);
    }
}
