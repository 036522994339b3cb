// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the later name collections.CollectionUtils2;
// app.collections.CollectionUtils2 holds the members.
package collections;

public final class CollectionUtils2 extends app.collections.CollectionUtils2 {
    private CollectionUtils2() {
    }
}
