package app.lists;

import java.util.Collections;
import java.util.List;

/**
 * List helpers shared by the editor and the model.
 */
public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    /** An immutable list holding only item. */
    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /** listOf(item): the same one-item list. */
    public static List listOf(Object item) {
        return singletonList(item);
    }

    /** A new empty list to add to. */
    public static app.collections.StrokeList newList() {
        return new app.collections.StrokeList();
    }

    /** toList: a copy of the items, in order. */
    public static app.collections.StrokeList toList(Iterable items) {
        app.collections.StrokeList copy = new app.collections.StrokeList();
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }

    /** createListBuilder: a new point list for buildList to fill. */
    public static app.buffers.PointBuffer newBuffer() {
        return new app.buffers.PointBuffer();
    }

    /** build: the filled list, as it is. */
    public static app.buffers.PointBuffer build(app.buffers.PointBuffer buffer) {
        return buffer;
    }
}
