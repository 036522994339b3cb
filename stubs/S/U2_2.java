// Hand-written stand-in for material3's Text: a node that carries its text, colour and size (from the style where the
// call leaves them unspecified).
package S;

public final class U2_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
     *  lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults) */
    public static void b(Object p0, Object p1, long p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) {
        m0.q_2 modifier = (p17 & 2) != 0 ? m0.n_2.a : M0.Emit.modifier(p1);
        String text = p0 == null ? "" : p0.toString();
        long color = (p17 & 4) != 0 ? 0L : p2;
        long fontSize = (p17 & 8) != 0 ? 0L : p3;
        // What the call leaves unspecified comes from the style
        if (p13 instanceof X0.N_2) {
            X0.N_2 style = (X0.N_2) p13;
            if (color == 0L || color == 16L) color = style.color;
            if (fontSize == 0L || Float.isNaN(Float.intBitsToFloat((int) fontSize))) fontSize = style.fontSize;
        }
        M0.Emit.layout(p14, modifier.c(new M0.TextElement(text, color, fontSize)), null, null);
    }

    /** The same with the colour boxed (a Number; anything else is unspecified). Its style is an Object like the first's,
     *  so a Kotlin call with a long colour and a null style picks the first form alone. */
    public static void b(Object p0, Object p1, Object p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) {
        b(p0, p1, p2 instanceof Number ? ((Number) p2).longValue() : 0L, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    /** ProvideTextStyle(value, content, composer, changed): the plain host keeps no text-style local, so the content
     *  composes as it is. */
    @SuppressWarnings("unchecked")
    public static void a(X0.N_2 p0, Object p1, Object p2, Object p3) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) p1).invoke(p2, p3);
    }
}
