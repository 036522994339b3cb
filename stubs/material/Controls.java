// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class Controls {
    public static void button(Object p0, Object p1, boolean p2, shapes.RoundedShape p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { S.u1_2.button(p9, p1, p0, (p11 & 4) != 0 || p2, p8); }
    public static void divider(java.lang.Object p0, float p1, long p2, Object p3, int p4, int p5) { M0.Emit.layout(p3, M0.Emit.modifier(p0), null, null); }
    public static void outlinedButton(Object p0, Object p1, boolean p2, shapes.RoundedShape p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) { S.u1_2.button(p8, p1, p0, (p10 & 4) != 0 || p2, p7); }
    public static void textButton(Object p0, Object p1, boolean p2, Object p3, material.ButtonPalette p4, Object p5, Object p6, Object p7, int p8, int p9) { S.u1_2.button(p7, p1, p0, (p9 & 4) != 0 || p2, p6); }
}
