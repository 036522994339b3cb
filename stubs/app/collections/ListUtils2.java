// Stand-in for kotlin.collections.CollectionsKt helpers under the later name app.collections.ListUtils2; app.collections.ListUtils holds the members.
package app.collections;

public final class ListUtils2 extends ListUtils {
    private ListUtils2() {
    }
}
