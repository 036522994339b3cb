// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class Surfaces {
    public static void clickable(Object p0, Object p1, boolean p2, app.shape.CornerShape p3, long p4, long p5, float p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) { M0.Emit.layout(p10, M0.Emit.modifier(p1).c(new o.BackgroundElement(p4, p3)).c(new M0.ClickElement(p0, (p12 & 4) != 0 || p2, null)), new M0.Policy(M0.Policy.BOX, null), p9); }
}
