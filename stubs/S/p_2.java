// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public static void a(boolean p0, Object p1, Object p2, long p3, Object p4, Object p5, Object p6, long p7, float p8, float p9, Object p10, Object p11, Object p12, int p13, int p14, int p15) { ((W.G_2) p12).d0(0x4d454e55); if (p0) M0.Emit.layout(p12, M0.Emit.modifier(p2), new u.y_2(null), p11, u.z_2.a); ((W.G_2) p12).q(false); }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, int p9, int p10) { M0.Emit.layout(p8, M0.Emit.modifier(p2).c(new M0.ClickElement(p1, (p10 & 32) != 0 || p5, null)), new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> { for (Object slot : new Object[] {p3, p0, p4}) if (slot instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(c, 0); return kotlin.Unit.INSTANCE; }); }
}
