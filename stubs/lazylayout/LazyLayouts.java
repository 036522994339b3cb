// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylayout;

@SuppressWarnings({"unchecked", "unused"})
public class LazyLayouts {
    public static m0.q_2 beyondBounds(lazylist.BeyondBoundsState p0, java.lang.Object p1, Object p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static void layout(Object p0, Object p1, java.lang.Object p2, lazylayout.LayoutMeasurePolicy p3, Object p4, int p5) { }
    public static <R> R semantics(Object p0, Object p1, lazylayout.LayoutSemanticsState p2, Object p3, boolean p4) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
