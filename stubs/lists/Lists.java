// Stand-in for kotlin.collections.CollectionsKt (listOf) under the later name lists.Lists.
package lists;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static List listOf(Object element) {
        return G5.b_2.b0(element);
    }
}
