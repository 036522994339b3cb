package app.vector;

import java.util.ArrayList;
import java.util.List;

/** An outline ring (counter-clockwise) with the hole rings (clockwise) that lie directly inside it. */
public final class PolygonWithHoles {
    public final List outer;
    public final ArrayList holes;

    public PolygonWithHoles(List outer, ArrayList holes) {
        this.outer = outer;
        this.holes = holes;
    }
}
