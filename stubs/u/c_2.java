// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public static <R> R e(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
