// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public static <R> R a(Object p0, z.c_2 p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
