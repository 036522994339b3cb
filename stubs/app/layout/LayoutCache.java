// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class LayoutCache {
    public Object value;
    public LayoutCache(int p0, java.util.concurrent.ExecutorService p1, Object p2) { }
}
