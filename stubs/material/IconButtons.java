// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class IconButtons {
    public static void iconButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) { S.u1_2.iconButton(p7, p1, p0, (p9 & 4) != 0 || p2, p6); }
}
