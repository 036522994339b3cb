// Hand-written stand-in for Compose UI's Placeable.PlacementScope under its short name: placing a placeable puts its
// node at (x, y) in its parent, as place, placeRelative and placeWithLayer do in the plain host.
package K0;

@SuppressWarnings("unchecked")
public class i0_2 extends app.layout.PlacementScope {
    private static void place(K0.j0_2 p, int x, int y) {
        if (p != null && p.onPlace != null) {
            p.onPlace.accept(x, y);
        } else if (p != null && p.node != null) {
            p.node.x = x;
            p.node.y = y;
        }
    }

    private static int px(Object v) { return ((Number) v).intValue(); }

    public static void g(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { place(p1, p2, p3); }
    public static void g(K0.i0_2 p0, K0.j0_2 p1, java.lang.Object p2, java.lang.Object p3) { place(p1, px(p2), px(p3)); }
    public static void i(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { place(p1, p2, p3); }
    public static void i(K0.i0_2 p0, K0.j0_2 p1, java.lang.Object p2, java.lang.Object p3) { place(p1, px(p2), px(p3)); }
    public static void l(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3) { place(p1, p2, p3); }
    /** placeWithLayer$default(scope, placeable, x, y, zIndex, layerBlock, mask) */
    public static void n(K0.i0_2 p0, K0.j0_2 p1, int p2, int p3, Object p4, int p5) { place(p1, p2, p3); }
    public <R> R K(java.lang.Object p0) { return (R) null; }
}
