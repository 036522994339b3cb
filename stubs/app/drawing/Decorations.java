// Stand-in: foundation's background, border and vertical scrolling modifiers under a later name, handing on to
// app.ui4.Box, which holds them under its own names.
package app.drawing;

import app.ui4.Box;

public final class Decorations {
    private Decorations() {
    }

    public static m0.q_2 background(Object modifier, long color, Object shape) {
        return Box.background(modifier, color, shape);
    }

    public static m0.q_2 border(Object modifier, float width, Object color, Object shape) {
        return Box.border(modifier, width, color, shape);
    }

    public static o.z0_2 rememberScrollState(Object composer) {
        return Box.rememberScrollState(composer);
    }

    /** verticalScroll(modifier, state, reverse) */
    public static m0.q_2 verticalScroll(Object modifier, Object state, boolean reverse) {
        return Box.boxWith(modifier, state, reverse);
    }
}
