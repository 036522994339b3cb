// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public interface u_2 {
    default boolean H() { return false; }
    default <R> R M(long p0) { return (R) null; }
}
