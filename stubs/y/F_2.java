// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public interface F_2 {
    default void e(int p0, java.lang.Object p1, Object p2, int p3) { }
}
