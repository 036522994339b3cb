package ink;

import java.util.List;

/** One run of a vector outline flattened to points, open or closed, as the stroke mesh takes it. */
public final class Polyline {
    public final List points;
    public final boolean closed;

    public Polyline(List points, boolean closed) {
        this.points = points;
        this.closed = closed;
    }
}
