// Stand-in for kotlin.collections.CollectionsKt helpers under the later name app.collections.ListFactory; app.collections.ListUtils holds the members.
package app.collections;

public final class ListFactory extends ListUtils {
    private ListFactory() {
    }
}
