// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public java.util.Map b;
    public j.I_2 n;
    public void a(java.lang.Object p0, Object p1, Object p2, int p3) { }
}
