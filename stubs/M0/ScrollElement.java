// Hand-written stand-in helper: what Compose foundation's verticalScroll and horizontalScroll hang on a node. The plain
// host measures the node's content without a bound along the axis, keeps the node within the room it has, shifts the
// content by the state's value (o.z0_2: a the value, e its maximum), clips it to the node, and a drag on the node
// scrolls it.
package M0;

public final class ScrollElement implements m0.q_2 {
    public final o.z0_2 state;
    public final boolean vertical;

    public ScrollElement(o.z0_2 state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    /** The content's shift for the given maximum: the value, held within it. */
    public int offset(int max) {
        if (state.e.g() != max) state.e.h(max);
        return Math.max(0, Math.min(state.a.g(), max));
    }

    /** Scrolls by delta pixels within the maximum; false when it moved nothing. */
    public boolean scrollBy(float delta) {
        int max = state.e.g();
        int next = Math.max(0, Math.min(max, state.a.g() + Math.round(delta)));
        if (next == state.a.g()) return false;
        state.a.h(next);
        return true;
    }
}
