// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class h0_2 {
    public Object i;
    public Object j;
    public void a(java.lang.Object p0, Object p1, int p2) { }
}
