package app.lesson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The side of a lesson item or panel that a resize handle drags. The order counts: the sides come
 * first (LEFT 0, RIGHT 1), then TOP 2 and BOTTOM 3, which the handle placement and the resize drag
 * read as ordinals.
 */
public enum Edge implements PointerCallbacks {
    LEFT, RIGHT, TOP, BOTTOM;

    /** A drag on this side's handle moves that side only; the rect keeps at least 48 page units each way. */
    @Override
    public app.geometry.Rect2 dragged(app.geometry.Rect2 start, double dx, double dy) {
        double left = start.left, top = start.top, right = start.left + start.width, bottom = start.top + start.height;
        switch (this) {
            case LEFT: left = Math.min(left + dx, right - 48); break;
            case RIGHT: right = Math.max(right + dx, left + 48); break;
            case TOP: top = Math.min(top + dy, bottom - 48); break;
            default: bottom = Math.max(bottom + dy, top + 48); break;
        }
        return new app.geometry.Rect2(left, top, right - left, bottom - top);
    }

    /** The sides in order; their iterator is Kotlin's (G2.c_2), as the handle loops read it. */
    public static final List<Edge> entries = new java.util.AbstractList<Edge>() {
        private final List<Edge> sides = Arrays.asList(values());

        @Override
        public Edge get(int index) {
            return sides.get(index);
        }

        @Override
        public int size() {
            return sides.size();
        }

        @Override
        public java.util.Iterator<Edge> iterator() {
            return new G2.c_2(sides);
        }
    };
}
