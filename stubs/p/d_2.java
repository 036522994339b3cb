// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package p;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public java.util.List a = new java.util.ArrayList();
    /** Shows the items (a) in a menu column with the colours given; the plain host's b adds no items, so none shows. */
    public void a(Object colors, Object composer, int changed) { }
    public static void b(p.d_2 p0, Object p1, Object p2, Object p3, int p4) { }
}
