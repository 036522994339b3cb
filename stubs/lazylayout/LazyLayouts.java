// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazylayout;

@SuppressWarnings({"unchecked", "unused"})
public class LazyLayouts {
    public static m0.q_2 beyondBounds(lazylist.BeyondBoundsState p0, java.lang.Object p1, Object p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static void layout(Object p0, Object p1, java.lang.Object p2, lazylayout.LayoutMeasurePolicy p3, Object p4, int p5) { }
    /** Modifier.lazyLayoutSemantics: the plain host reads no list semantics, so the modifier stays as it is. */
    public static m0.q_2 semantics(Object modifier, Object provider, lazylayout.LayoutSemanticsState state, Object orientation, boolean userScrollEnabled) { return (m0.q_2) modifier; }
}
