// Stand-in for Compose foundation's background, border and horizontalScroll modifiers and rememberScrollState under a
// later name: each hands on to its short name (o.p_2).
package foundation;

public final class Surfaces {
    private Surfaces() {
    }

    public static ui.Modifier background(Object modifier, long color, Object shape) {
        return o.p_2.g(modifier, color, shape instanceof t0.J_2 ? (t0.J_2) shape : null);
    }

    public static ui.Modifier border(Object modifier, float width, long color, Object shape) {
        return o.p_2.i(modifier, width, color, shape);
    }

    public static ui.Modifier scroll(Object modifier, Object state, boolean reverse) {
        return o.p_2.t(modifier, state, reverse);
    }

    public static Object rememberScroll(Object composer) {
        return o.p_2.s(composer);
    }
}
