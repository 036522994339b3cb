// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public interface s0_2 {
    default <R> R a(java.lang.Object p0) { return (R) null; }
    default <R> R b(java.lang.Object p0) { return (R) null; }
}
