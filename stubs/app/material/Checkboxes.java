// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class Checkboxes {
    public static void checkbox(boolean p0, Object p1, Object p2, boolean p3, Object p4, Object p5, int p6, int p7) { S.J_2.a(p0, p1, p2, p3, p4, p5, p6, p7); }
}
