// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public interface o_2 {
    default <R> R a() { return (R) null; }
    default long b() { return 0; }
    default t0.p_2 c() { return null; }
}
