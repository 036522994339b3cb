// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package animation;

@SuppressWarnings({"unchecked", "unused"})
public class Visibility {
    public static void animatedVisibility(boolean p0, Object p1, java.lang.Object p2, Object p3, Object p4, Object p5, Object p6, int p7, int p8) { ((W.G_2) p6).d0(0x41564953); if (p0) M0.Emit.layout(p6, M0.Emit.modifier(p1), new M0.Policy(M0.Policy.BOX, null), p5, VISIBLE_SCOPE); ((W.G_2) p6).q(false); }

    /** The scope that an animated content receives (l.l_2, as the contents cast it); the plain host runs no animations. */
    public static final Object VISIBLE_SCOPE = new l.l_2();
}
