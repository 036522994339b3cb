// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public Object e;
    public java.lang.Object r(int p0, int p1, int p2, java.lang.Object p3, long p4) { return null; }
}
