// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public q.i_2 N;
    public static s0.b_2 Q0(z.h_2 p0, M0.i0_2 p1, G0.d_2 p2) { return null; }
}
