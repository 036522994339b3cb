// Hand-written stand-in for material3's buttons, icon buttons, Card and dividers: each emits a node; a button's node
// carries its click handler and holds its content.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class u1_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults) */
    public static void b(Object p0, m0.q_2 p1, boolean p2, B.d_2 p3, S.q_2 p4, Object p5, Object p6, u.u0_2 p7, Object p8, Object p9, int p10, int p11) {
        button(p9, p1, p0, (p11 & 4) != 0 || p2, p8);
    }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) {
        button(p9, p1, p0, (p11 & 4) != 0 || !Boolean.FALSE.equals(p2), p8);
    }
    /** Card(modifier, shape, colors, elevation, content, composer, changed) */
    public static void c(m0.q_2 p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) {
        M0.Emit.layout(p5, M0.Emit.modifier(p0), null, p4, u.z_2.a);
    }
    /** HorizontalDivider(modifier, thickness, color, composer, changed, defaults) */
    public static void f(Object p0, float p1, long p2, Object p3, int p4, int p5) { M0.Emit.layout(p3, M0.Emit.modifier(p0), null, null); }
    public static void f(Object p0, float p1, Object p2, Object p3, int p4, int p5) { M0.Emit.layout(p3, M0.Emit.modifier(p0), null, null); }
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults) */
    public static void g(Object p0, m0.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) {
        iconButton(p6, p1, p0, (p8 & 4) != 0 || p2, p5);
    }
    /** OutlinedButton / TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults) */
    public static void i(Object p0, m0.q_2 p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) {
        button(p8, p1, p0, (p10 & 4) != 0 || p2, p7);
    }
    public static void i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int p9, int p10) {
        button(p8, p1, p0, (p10 & 4) != 0 || !Boolean.FALSE.equals(p2), p7);
    }
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, defaults) */
    public static void l(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {
        iconButton(p7, p1, p0, (p9 & 4) != 0 || !Boolean.FALSE.equals(p2), p6);
    }
    public static void l(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) {
        iconButton(p7, p1, p0, (p9 & 4) != 0 || p2, p6);
    }
    /** VerticalDivider(modifier, thickness, color, composer, changed) */
    public static void m(m0.q_2 p0, float p1, Object p2, Object p3, int p4) { M0.Emit.layout(p3, M0.Emit.modifier(p0), null, null); }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     *  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed...): the
     *  plain host shows the dialog as a column at its place in the tree (icon, title, text, then the buttons). */
    public static void a(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, long p7, long p8, long p9, long p10, float p11, Object p12, Object p13, int p14, int p15, int p16) {
        Object[] slots = {p4, p5, p6, p3, p1};
        M0.Emit.layout(p13, M0.Emit.modifier(p2).c(new M0.DialogElement()), new u.y_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            for (Object slot : slots) if (slot instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** An icon button's (or chip's) node: the click handler on it, the content (of no scope) inside. */
    public static void iconButton(Object composer, Object modifier, Object onClick, boolean enabled, Object content) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, enabled, null)), new M0.Policy(M0.Policy.BOX, null), content);
    }

    /** A button's node: the click handler on it, the content in a row (RowScope). */
    public static void button(Object composer, Object modifier, Object onClick, boolean enabled, Object content) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, enabled, null)), new u.z0_2(null), content, new u.A0_2());
    }

    /** The two-argument composable that ComposeLambdaSimple kind 1 composes again (colors, modifier): a box in the modifier. */
    public static void d(l2_2 colors, m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.BOX, null), null);
    }
}
