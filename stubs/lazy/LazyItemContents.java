// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class LazyItemContents {
    public static void skippableItem(lazy.LazyItemProvider p0, java.lang.Object p1, int p2, java.lang.Object p3, Object p4, int p5) { }
}
