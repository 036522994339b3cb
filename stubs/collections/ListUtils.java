// Stand-in for kotlin.collections.CollectionsKt helpers under the later name collections.ListUtils; app.collections.ListUtils holds the members.
package collections;

public final class ListUtils extends app.collections.ListUtils {
    private ListUtils() {
    }
}
