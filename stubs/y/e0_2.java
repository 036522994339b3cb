// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class e0_2 {
    public j.I_2 A = new j.I_2();
    public e0_2(j0.f_2 p0, java.util.Map p1, j0.d_2 p2) { }
    public void a(java.lang.Object p0, Object p1, Object p2, int p3) { }
    public java.util.Map d() { return null; }
}
