// Stand-in for kotlin.collections.CollectionsKt helpers under the later name collections.CollectionUtils; app.collections.ListUtils holds the members.
package collections;

public final class CollectionUtils extends app.collections.ListUtils {
    private CollectionUtils() {
    }
}
