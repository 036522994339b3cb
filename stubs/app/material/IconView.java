// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class IconView {
    public static void render(Object p0, Object p1, Object p2, long p3, Object p4, int p5, int p6) { S.u0_2.icon(p4, p2, p1); }
}
