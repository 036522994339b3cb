// Stand-in for kotlin.collections.CollectionsKt under the later name G2.CollectionsKt; G2.q_2 holds the work.
package G2;

public final class CollectionsKt extends q_2 {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return K0(items, fallback);
    }
}
