// Stand-in for kotlin.collections.CollectionsKt (removeAll) under the later name G2.MutableCollections; G2.u_2 holds the work.
package G2;

import java.util.List;

public final class MutableCollections {
    private MutableCollections() {
    }

    public static boolean removeAll(List list, T2.c_2 predicate) {
        return u_2.P0(list, predicate);
    }
}
