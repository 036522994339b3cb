// Stand-in for kotlin.collections.CollectionsKt (listOf one element) under the later name lists.BoundaryProxy (singletonList,
// asList; asSet is setOf one element); app.lists.BoundaryProxy holds the work.
package lists;

import java.util.List;

public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    public static List singletonList(Object item) {
        return app.lists.BoundaryProxy.singletonList(item);
    }

    public static List asList(Object item) {
        return singletonList(item);
    }

    /** listOf(item) under the name the canvas toolbar calls it (the one-item list its plugin filter takes). */
    public static List toKey(Object item) {
        return singletonList(item);
    }

    /** listOf(pageIndex) under the name the page list's menu calls it. */
    public static List boundariesFor(Object item) {
        return singletonList(item);
    }

    /** setOf(item) */
    public static java.util.Set asSet(Object item) {
        return java.util.Collections.singleton(item);
    }
}
