// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public interface LazyItemProvider {
    default int getIndex(java.lang.Object p0) { return 0; }
    default int getItemCount() { return 0; }
    default <R> R getKey(int p0) { return (R) null; }
}
