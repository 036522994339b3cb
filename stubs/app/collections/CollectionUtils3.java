// Stand-in for kotlin.collections.CollectionsKt (sortWith, removeAll with a predicate) under the later name
// app.collections.CollectionUtils3.
package app.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static void sortWith(List list, Comparator comparator) {
        G2.t_2.M0(list, comparator);
    }

    /** Removes the elements that predicate (a Function1 answering true) matches, as Kotlin's removeAll { }. */
    public static boolean addTo(Collection target, Object predicate) {
        kotlin.jvm.functions.Function1 test = (kotlin.jvm.functions.Function1) predicate;
        return target.removeIf(element -> Boolean.TRUE.equals(test.invoke(element)));
    }
}
