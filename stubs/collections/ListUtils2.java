// Stand-in for kotlin.collections.CollectionsKt helpers under the later name collections.ListUtils2; app.collections.ListUtils holds the members.
package collections;

public final class ListUtils2 extends app.collections.ListUtils {
    private ListUtils2() {
    }
}
