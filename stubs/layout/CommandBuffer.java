// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package layout;

public class CommandBuffer {
    public static void box(Object p0, Object p1, int p2) { u.q_2.a(p0, p1, p2); }
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints): the stand-in's box layout */
    public static measure.MeasurePolicy measurePolicy(java.lang.Object p0, boolean p1) { return new M0.Policy(M0.Policy.BOX, null); }
}
