// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public interface p_2 {
    default boolean c(long p0, N.E_2 p1) { return false; }
}
