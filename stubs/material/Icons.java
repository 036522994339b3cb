// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    public static void icon(vector.ImageVector p0, java.lang.String p1, Object p2, long p3, Object p4, int p5, int p6) { S.u0_2.icon(p4, p2, p1); }
}
