// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package z0;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public F_2(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9) { }
}
