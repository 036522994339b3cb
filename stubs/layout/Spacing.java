// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Spacing {
    public static m0.q_2 padding(Object p0, int p1) { return (m0.q_2) M0.LayoutElement.padding(p0, (float) p1, (float) p1, (float) p1, (float) p1); }
    public static void spacer(Object p0, Object p1) { u.d_2.g(p0, p1); }
}
