// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package y;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public Object a;
    public long b;
    public static java.lang.Object a(java.lang.Object p0, java.lang.Object p1) { return null; }
}
