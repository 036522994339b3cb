// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the later names app.collections.CollectionUtils2 and Iterables.
package app.collections;

public class CollectionUtils2 {
    protected CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return G2.q_2.K0(items, fallback);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return G2.q_2.K0(items, fallback);
    }

    public static int sizeHint(Iterable items, int fallback) {
        return G2.q_2.K0(items, fallback);
    }

    public static java.util.List flatten(Iterable lists) {
        return ListUtils.flatten(lists);
    }
}
