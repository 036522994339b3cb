// Stand-in for kotlin.collections.CollectionsKt helpers under the later name app.collections.CollectionUtils; app.collections.ListUtils holds the members.
package app.collections;

public final class CollectionUtils extends ListUtils {
    private CollectionUtils() {
    }
}
