// Stand-in for kotlin.collections.CollectionsKt (sortWith, add) under the later name app.collections.CollectionUtils3.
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

    public static boolean addTo(Collection target, Object element) {
        return target.add(element);
    }
}
