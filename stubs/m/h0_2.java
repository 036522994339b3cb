// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class h0_2 {
    public java.util.Map i = new java.util.HashMap();
    public java.util.Set j = new java.util.HashSet();
    public void a(java.lang.Object p0, Object p1, int p2) { }
}
