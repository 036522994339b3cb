// Stand-in for Compose UI's coordinate helpers under a later name: findRootCoordinates, and the root's
// localBoundingBoxOf (a node's bounds in the root's coordinates) over the host's node coordinates.
package layout;

public class LayoutContexts {
    /** findRootCoordinates: the root's coordinates, found from any node under it. */
    public static Root root(K0.u_2 node) {
        return new Root(new K0.RootCoordinates(node));
    }

    public static final class Root {
        public final K0.u_2 coordinates;

        public Root(K0.u_2 coordinates) {
            this.coordinates = coordinates;
        }

        /** localBoundingBoxOf(child, clipBounds): the child's box in these coordinates (the host clips no layout). */
        public s0.b_2 boundsOf(K0.u_2 child, boolean clipBounds) {
            long origin = child.M(0L);
            long rootOrigin = coordinates.M(0L);
            float left = Float.intBitsToFloat((int) (origin >> 32)) - Float.intBitsToFloat((int) (rootOrigin >> 32));
            float top = Float.intBitsToFloat((int) origin) - Float.intBitsToFloat((int) rootOrigin);
            long size = child.packedSize();
            return new s0.b_2(left, top, left + (int) (size >> 32), top + (int) size);
        }
    }
}
