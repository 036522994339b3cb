// Stand-in for kotlin.collections.CollectionsKt (the __MutableCollectionsKt part) under the shrunk name G2.u_2.
package G2;

import java.util.Collection;
import java.util.List;

public final class u_2 {
    private u_2() {
    }

    /** addAll: the elements come first, the collection they join second */
    public static boolean N0(Iterable elements, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }

    /** removeAll matching predicate */
    public static boolean P0(List list, T2.c_2 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, (kotlin.jvm.functions.Function1) predicate);
    }
}
