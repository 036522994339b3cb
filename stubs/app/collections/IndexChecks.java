// Stand-in for kotlin.collections.CollectionsKt helpers under the later name app.collections.IndexChecks; app.collections.ListUtils holds the members.
package app.collections;

public final class IndexChecks extends ListUtils {
    private IndexChecks() {
    }
}
