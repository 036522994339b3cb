// Stand-in for Compose foundation's ContentInViewNode under a later name: the scroll container's node that keeps the
// bring-into-view requests, the focused child's bounds (while it follows them) and the viewport's size, and works out
// how far to scroll. Bounds are in the viewport's coordinates.
package scrolling;

public class ScrollIntoViewNode {
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    public functions.Action focusedBounds = new functions.Action() {
        @Override
        public Object run() {
            return null;
        }
    };
    public boolean vertical = true;
    /** The viewport's size, packed as Compose packs an IntSize (width high, height low). */
    public long viewportSize;

    private float mainSize(long size) {
        return vertical ? (int) size : (int) (size >> 32);
    }

    /** isMaxVisible: the bounds show whole, or cover the whole viewport where they are larger; size 0 with bit 1 of
     *  defaults means the viewport's size. */
    public static boolean isFullyVisible(ScrollIntoViewNode node, s0.b_2 bounds, long size, long unused, int defaults) {
        long viewport = (defaults & 1) != 0 ? node.viewportSize : size;
        float lead = node.vertical ? bounds.b : bounds.a;
        float trail = node.vertical ? bounds.d : bounds.c;
        return node.delta(lead, trail, viewport, FrameTime.DEFAULT) == 0f;
    }

    /** calculateScrollDelta: the scroll that brings the newest request's bounds into view, else the focused child's
     *  while it is followed, else none. */
    public static float computeDestination(ScrollIntoViewNode node, FrameTime spec, long size) {
        long viewport = size == 0L ? node.viewportSize : size;
        s0.b_2 target = null;
        vector.MutableVector items = node.requests.items;
        for (int i = items.size - 1; i >= 0 && target == null; i--) {
            target = (s0.b_2) ((ScrollRequest) items.content[i]).boundsProvider.run();
        }
        if (target == null && node.trackingFocus) target = (s0.b_2) node.focusedBounds.run();
        if (target == null) return 0f;
        return node.vertical ? node.delta(target.b, target.d, viewport, spec) : node.delta(target.a, target.c, viewport, spec);
    }

    private float delta(float lead, float trail, long viewport, FrameTime spec) {
        return spec.calculateScrollDistance(lead, trail - lead, mainSize(viewport));
    }
}
