// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class u_2 {
    public u_2(r0.u_2 p0, Object p1, int p2) { }
}
