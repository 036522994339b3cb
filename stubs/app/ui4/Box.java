// Hand-written stand-in for foundation's modifiers and Image under the later name app.ui4.Box: background, border,
// clickable, scrolling and an image node, handing on to the short-named ones (o.p_2) and the UI stand-in's elements.
package app.ui4;

public final class Box {
    private Box() {
    }

    /** background(modifier, color, shape) */
    public static m0.q_2 background(Object modifier, long color, Object shape) {
        return M0.Emit.modifier(modifier).c(new o.BackgroundElement(color, shape));
    }

    /** border(modifier, width, color, shape): the plain host draws no border */
    public static m0.q_2 border(Object modifier, float width, Object color, Object shape) {
        return M0.Emit.modifier(modifier);
    }

    /** combinedClickable(modifier, enabled, onLongClick, onClick, mask) */
    public static m0.q_2 clickable(Object modifier, boolean enabled, Object onLongClick, Object onClick, int mask) {
        return o.p_2.n(M0.Emit.modifier(modifier), enabled, onLongClick, onClick, mask);
    }

    /** clickable(modifier, enabled, onClickLabel, role, onClick, mask) */
    public static m0.q_2 clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int mask) {
        return M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, (mask & 1) != 0 || enabled, label instanceof String ? (String) label : null));
    }

    /** clickable(modifier, interactionSource, indication, enabled, onClickLabel, onClick, mask) */
    public static m0.q_2 clickable(Object modifier, Object source, Object indication, boolean enabled, Object label, Object onClick, int mask) {
        return M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, (mask & 4) != 0 || enabled, label instanceof String ? (String) label : null));
    }

    /** rememberScrollState(composer) */
    public static o.z0_2 rememberScrollState(Object composer) {
        return o.p_2.s(composer);
    }

    public static o.z0_2 rememberBox(Object composer) {
        return o.p_2.s(composer);
    }

    /** verticalScroll or horizontalScroll (modifier, state, isVertical), as o.p_2.t */
    public static m0.q_2 boxWith(Object modifier, Object state, boolean reverse) {
        return o.p_2.t(modifier, state, reverse);
    }

    /** horizontalScroll(modifier, state, isVertical: false), as o.p_2.t */
    public static m0.q_2 horizontalScroll(Object modifier, Object state, boolean vertical) {
        return o.p_2.t(modifier, state, vertical);
    }

    /** Image(bitmap, contentDescription, modifier, alignment, contentScale, composer, changed, defaults): a node that
     *  carries the content description. */
    public static void imageCard(Object bitmap, String description, Object modifier, Object alignment, Object scale, Object composer,
            int changed, int defaults) {
        S.u0_2.icon(composer, modifier, description);
    }
}
