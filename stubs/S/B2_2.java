// Hand-written stand-in for material3's Surface: a node with its colour as background, its content inside; the
// clickable Surface runs the first commit's own surface block (S.z2_2).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class B2_2 {
    public static void a(Object p0, Object p1, long p2, long p3, float p4, float p5, o.w_2 p6, Object p7, Object p8, int p9, int p10) { M0.Emit.layout(p8, M0.Emit.modifier(p0).c(new o.BackgroundElement(p2, p1)), null, p7); }
    public static void a(u.G_2 p0, Object p1, java.lang.Object p2, long p3, float p4, float p5, Object p6, Object p7, Object p8, int p9, int p10) { M0.Emit.layout(p8, M0.Emit.modifier(p0).c(new o.BackgroundElement(p2 instanceof Long ? (Long) p2 : 0L, p1)), null, p7); }
    public static void a(m0.q_2 p0, B.d_2 p1, long p2, long p3, float p4, int p5, o.w_2 p6, Object p7, Object p8, int p9, int p10) { M0.Emit.layout(p8, M0.Emit.modifier(p0).c(new o.BackgroundElement(p2, p1)), null, p7); }
    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content,
     *  composer, changed, defaults) */
    public static void b(Object p0, u.k0_2 p1, boolean p2, B.d_2 p3, long p4, long p5, float p6, Object p7, Object p8, Object p9, Object p10, int p11, int p12) {
        s.k_2 source = p8 instanceof s.k_2 ? (s.k_2) p8 : new s.k_2();
        new z2_2(M0.Emit.modifier(p1), p3 == null ? t0.z_2.b : p3, p4, p6, (o.w_2) p7, source, (p12 & 4) != 0 || p2, onClick(p0), 0f, (g0.e_2) p9).e(p10, 0);
    }
    /** The surface modifier (shadow, border, background, clip): the plain host keeps the background. */
    public static m0.q_2 c(m0.q_2 p0, t0.N_2 p1, long p2, o.w_2 p3, float p4) { return p0.c(new o.BackgroundElement(p2, p1)); }
    /** surfaceColorAtElevation: the plain host shows no tonal elevation */
    public static long d(long p0, float p1, Object p2) { return p0; }

    /** A click handler as the surface block takes it: a Kotlin function of no arguments. */
    @SuppressWarnings("unchecked")
    static T2.a_2 onClick(Object handler) {
        if (handler instanceof T2.a_2) return (T2.a_2) handler;
        return () -> handler instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0<Object>) handler).invoke() : kotlin.Unit.INSTANCE;
    }
}
