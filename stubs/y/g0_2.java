// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class g0_2 {
    public Object n;
    public Object o;
    public boolean q;
    public boolean g(java.lang.Object p0, long p1) { return false; }
    public void h() { }
}
