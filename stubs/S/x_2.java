// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    public x_2(java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, boolean p4, java.lang.String p5, Object p6, Object p7, Object p8, int p9, int p10) { }
}
