// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
    public static u.z_2 a;
    public <R> R a(m0.q_2 p0, float p1, boolean p2) { return (R) null; }
}
