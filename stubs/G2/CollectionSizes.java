// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the later name G2.CollectionSizes; G2.q_2 holds the work.
package G2;

public final class CollectionSizes extends q_2 {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return K0(items, fallback);
    }
}
