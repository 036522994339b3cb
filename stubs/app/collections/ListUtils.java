// Stand-in for kotlin.collections.CollectionsKt helpers under the later name app.collections.ListUtils; G2.o_2 and G2.p_2 hold the work.
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class ListUtils {
    protected ListUtils() {
    }

    public static int lastIndex(List list) {
        return G2.p_2.B0(list);
    }

    public static int getLastIndex(List list) {
        return G2.p_2.B0(list);
    }

    public static List listOf(Object[] elements) {
        return G2.p_2.C0(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return G2.p_2.F0(elements);
    }

    public static List listOfNotNull(Object element) {
        return G2.p_2.E0(element);
    }

    public static List asList(Object[] elements) {
        return G2.m_2.h0(elements);
    }

    public static List toList(Object[] elements) {
        // Always returns a new mutable ArrayList copy, whereas Kotlin's Array.toList gives an
        // empty list for size 0 and a single-element list for size 1.
        return new ArrayList(G2.m_2.h0(elements));
    }

    public static List flatten(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }

    public static List ofList(Iterable items) {
        return toList(items);
    }

    public static List toList(Iterable items) {
        return G2.o_2.w1(items);
    }

    public static Set toSet(Iterable items) {
        return G2.o_2.z1(items);
    }

    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static ArrayList plus(Collection items, Iterable elements) {
        return G2.o_2.k1(items, elements);
    }

    public static ArrayList plus(Collection items, Object element) {
        return G2.o_2.l1(items, element);
    }

    public static List plusAll(Collection items, Iterable elements) {
        return G2.o_2.k1(items, elements);
    }

    public static java.util.ArrayList plusElement(Collection items, Object element) {
        return G2.o_2.l1(items, element);
    }

    public static java.util.ArrayList minusElement(Iterable items, Object element) {
        return G2.o_2.j1(items, element);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, T2.c_2 transform, int defaults) {
        return G2.o_2.d1(items, separator, prefix, postfix, transform, defaults);
    }

    public static Object getOrNull(List list, int index) {
        return G2.o_2.Z0(list, index);
    }

    public static Object first(List list) {
        return G2.o_2.X0(list);
    }

    public static Object first(Iterable iterable) {
        return kotlin.collections.CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(Iterable iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static Object firstOrNull(List list) {
        return G2.o_2.Y0(list);
    }

    public static Object last(List list) {
        return G2.o_2.e1(list);
    }

    public static Object lastOrNull(List list) {
        return G2.o_2.f1(list);
    }

    public static List drop(Iterable items, int count) {
        return G2.o_2.V0(items, count);
    }

    public static ArrayList toMutableList(Collection items) {
        return G2.o_2.x1(items);
    }

    public static ArrayList copyList(Collection items) {
        return G2.o_2.x1(items);
    }

    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        return G2.o_2.p1(items, comparator);
    }

    public static double[] toDoubleArray(Collection values) {
        return kotlin.collections.CollectionsKt.toDoubleArray((Collection<Double>) values);
    }

    public static int[] toIntArray(Collection values) {
        return G2.o_2.v1(values);
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static void throwIndexOverflow() {
        G2.p_2.J0();
    }

    public static void throwCountOverflow() {
        G2.p_2.I0();
    }

    /** distinct: the items without repeats, in their first order. */
    public static List distinct(Iterable items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    /** orEmpty: the list, or an empty one for null. */
    public static List orEmpty(List list) {
        // Null gives java.util.Collections.emptyList() here, whereas Kotlin's orEmpty gives its
        // own EmptyList object.
        return list != null ? list : java.util.Collections.emptyList();
    }
}
