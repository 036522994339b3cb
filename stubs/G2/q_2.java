// Stand-in for kotlin.collections.CollectionsKt (the __IterablesKt part) under the shrunk name G2.q_2.
package G2;

import java.util.Collection;
import java.util.List;

public class q_2 {
    q_2() {
    }

    /** collectionSizeOrDefault */
    public static int K0(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** flatten: the elements of each inner iterable, in order, in one list */
    public static List L0(Iterable lists) {
        return kotlin.collections.CollectionsKt.flatten(lists);
    }
}
