// Stand-in for kotlin.collections.CollectionsKt (listOf one element) under the later name util.BoundaryProxy; app.lists.BoundaryProxy
// holds the work.
package util;

import java.util.List;

public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    public static List listOf(Object item) {
        return app.lists.BoundaryProxy.listOf(item);
    }
}
