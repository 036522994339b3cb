// Stand-in for kotlin.collections.CollectionsKt (the ___CollectionsKt part) under the shrunk name G2.o_2; hands on to the real CollectionsKt.
package G2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** asReversed: a read-only view of list in reverse order. */
    public static E_2 Q0(final List list) {
        return new E_2() {
            @Override
            public int a() {
                return list.size();
            }

            @Override
            public Object get(int index) {
                return list.get(list.size() - 1 - index);
            }

            @Override
            public java.util.Iterator iterator() {
                return new D_2(list.listIterator(list.size()));
            }
        };
    }

    /** chunked */
    public static ArrayList S0(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }

    /** distinct */
    public static List U0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** drop */
    public static List V0(Iterable items, int count) {
        return CollectionsKt.drop(items, count);
    }

    /** dropLast(1): all but the last (the callers append to it in the last's place, or take back a last stroke) */
    public static List W0(Iterable items) {
        return CollectionsKt.dropLast(CollectionsKt.toList(items), 1);
    }

    /** first */
    public static Object X0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object Y0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object Z0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString with defaults: bit 1 separator, 2 prefix, 4 postfix, 32 transform. */
    public static String d1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, T2.c_2 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
    }

    /** last */
    public static Object e1(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object f1(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** max of doubles */
    public static double g1(Iterable values) {
        return CollectionsKt.maxOrThrow((Iterable<Double>) values);
    }

    /** contains(element) */
    public static boolean T0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** minus element */
    public static ArrayList j1(Iterable items, Object element) {
        // as the real minus builds it: a new ArrayList without the first element equal to the one given
        ArrayList result = new ArrayList();
        boolean removed = false;
        for (Object item : items) {
            if (!removed && java.util.Objects.equals(item, element)) removed = true;
            else result.add(item);
        }
        return result;
    }

    /** plus elements (the real plus builds an ArrayList) */
    public static ArrayList k1(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /** plus element */
    public static ArrayList l1(Collection items, Object element) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** sorted */
    public static List o1(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List p1(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** sum of doubles */
    public static double q1(Iterable values) {
        return CollectionsKt.sumOfDouble((Iterable<Double>) values);
    }

    /** take */
    public static List r1(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** toIntArray */
    public static int[] v1(Collection values) {
        return CollectionsKt.toIntArray((Collection<Integer>) values);
    }

    /** toList */
    public static <T> List<T> w1(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static ArrayList x1(Collection items) {
        return new ArrayList(items);
    }

    /** toSet */
    public static Set z1(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
