// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public interface SpacedArrangement {
    default void arrange(Object p0, int p1, int[] p2, java.lang.Object p3, int[] p4) { }
    default <R> R getSpacing() { return (R) null; }
}
