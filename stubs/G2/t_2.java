// Stand-in for kotlin.collections.CollectionsKt (sortWith) under the shrunk name G2.t_2.
package G2;

import java.util.Comparator;
import java.util.List;

public final class t_2 {
    private t_2() {
    }

    /** sortWith */
    public static void M0(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
