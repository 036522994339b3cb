// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public g_2(z.h_2 p0, M0.i0_2 p1, G0.d_2 p2, Object p3, int p4) { }
}
