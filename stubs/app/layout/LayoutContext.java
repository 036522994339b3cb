// Hand-written stand-in for Compose UI's LayoutCoordinates under a later name (boundsIn: localBoundingBoxOf,
// positionIn: localPositionOf); it is a K0.u_2, the short-named coordinates, as composeview.NodeCoordinates is.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public interface LayoutContext extends K0.u_2, nodes.BoardInfo {
    default <R> R boundsIn(app.layout.LayoutContext p0, boolean p1) { return (R) null; }
    default long positionIn(app.layout.LayoutContext p0, long p1) { return 0; }
}
