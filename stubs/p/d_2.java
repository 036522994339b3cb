// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package p;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public java.util.List a = new java.util.ArrayList();
    public static void b(p.d_2 p0, Object p1, Object p2, Object p3, int p4) { }
}
