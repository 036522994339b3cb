// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class x_2 {
    /** SubcomposeLayout(modifier, measureBlock, composer, changed, defaults): a node whose block subcomposes its slots
     *  when the host measures it (M0.SubcomposeState). */
    public static void b(u.k0_2 p0, Object p1, Object p2, int p3, int p4) { M0.SubcomposeState.layout(p0, p1, p2); }
    public static <R> R f(M0.i0_2 p0, boolean p1) { return (R) null; }
    /** boundsInWindow */
    public static androidx.compose.ui.geometry.Rect f(androidx.compose.ui.layout.LayoutCoordinates p0, boolean p1) { return androidx.compose.ui.layout.LayoutKt.boundsInWindow(p0); }
    public static <R> R f(Object p0, Object p1) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
    /** findRootCoordinates */
    public static K0.u_2 h(K0.u_2 p0) { return new K0.RootCoordinates(p0); }
    /** layout(modifier, measureBlock): the host runs the block when it measures the node */
    public static m0.q_2 k(Object p0, Object p1) { return M0.Emit.modifier(p0).c(new M0.LayoutBlockElement(p1)); }
    /** onGloballyPositioned */
    public static m0.q_2 m(m0.q_2 p0, Object p1) { return p0.c(new M0.PositionedElement(p1)); }
    /** onPlaced(modifier, callback): the callback gets the node's coordinates after each layout */
    public static m0.q_2 n(Object p0, Object p1) { return M0.Emit.modifier(p0).c(new M0.PositionedElement(p1)); }
    /** onSizeChanged(modifier, callback) */
    public static m0.q_2 o(m0.q_2 p0, Object p1) { return p0.c(new M0.SizeChangedElement(p1)); }
    /** positionInWindow(coordinates): the node's place in the window, packed as an Offset */
    public static long p(Object p0) { return p0 instanceof K0.u_2 ? ((K0.u_2) p0).M(0L) : 0L; }
}
