// Hand-written (b: AnimatedVisibility shows its content while visible, with no animation); stand-in for Compose
// animation, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed) */
    public static void b(boolean p0, Object p1, l.A_2 p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        ((W.G_2) p6).d0(0x41564953);
        if (p0) M0.Emit.layout(p6, M0.Emit.modifier(p1), new M0.Policy(M0.Policy.BOX, null), p5, animation.Visibility.VISIBLE_SCOPE);
        ((W.G_2) p6).q(false);
    }
    public static void c(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { }
}
