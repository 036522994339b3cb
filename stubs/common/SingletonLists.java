// Stand-in for kotlin.collections.CollectionsKt (listOf one element) under the later name common.SingletonLists; app.lists.BoundaryProxy
// holds the work.
package common;

import java.util.List;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static List listOf(Object item) {
        return app.lists.BoundaryProxy.listOf(item);
    }
}
