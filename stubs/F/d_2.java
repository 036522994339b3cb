// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package F;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 extends b_2 {
    public int c;
    public d_2(java.lang.Object p0, java.lang.String p1, int p2, N.k0_2 p3) { }
}
