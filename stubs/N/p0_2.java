// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class p0_2 {
    public p0_2(m0.q_2 p0, Object p1, int p2, int p3) { }
}
