package app.lesson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The side of a lesson item or panel that a resize handle drags. The order counts: the sides come
 * first (LEFT 0, RIGHT 1), then TOP 2 and BOTTOM 3, which the handle placement and the resize drag
 * read as ordinals.
 */
public enum Edge {
    LEFT, RIGHT, TOP, BOTTOM;

    public static final List<Edge> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
