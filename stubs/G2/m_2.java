// Stand-in for kotlin.collections.ArraysKt under the shrunk name G2.m_2; hands on to the real ArraysKt.
package G2;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    /** copyInto */
    public static int[] o0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto */
    public static long[] l0(int destinationOffset, int startIndex, int endIndex, long[] source, long[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** toSet */
    public static Set F0(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** asList */
    public static List h0(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** first */
    public static double t0(double[] values) {
        return ArraysKt.first(values);
    }

    /** last */
    public static double z0(double[] values) {
        return ArraysKt.last(values);
    }
}
