// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under the later name app.collections.Iterables; CollectionUtils2 holds the members.
package app.collections;

public final class Iterables extends CollectionUtils2 {
    private Iterables() {
    }
}
