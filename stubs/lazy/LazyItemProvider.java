// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyItemProvider {
    public int getIndex(java.lang.Object p0) { return 0; }
    public int getItemCount() { return 0; }
    public <R> R getKey(int p0) { return (R) null; }
}
