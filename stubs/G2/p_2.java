// Stand-in for kotlin.collections.CollectionsKt (the __CollectionsKt part) under the shrunk name G2.p_2; hands on to the real CollectionsKt.
package G2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    /** indices */
    public static Z2.g_2 A0(Collection items) {
        return new Z2.g_2(0, items.size() - 1);
    }

    /** lastIndex */
    public static int B0(List list) {
        return list.size() - 1;
    }

    /** listOf */
    public static List C0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull: a new ArrayList of the elements that are not null (the shrunk form's callers take it as one) */
    public static java.util.ArrayList D0(Object[] elements) {
        return new java.util.ArrayList(CollectionsKt.listOfNotNull(elements));
    }

    /** listOfNotNull */
    public static List E0(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** mutableListOf */
    public static ArrayList F0(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    /** throwCountOverflow */
    public static void I0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        J0();
    }

    /** throwIndexOverflow */
    public static void J0() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
