package app.vector;

import app.geometry.Point2;

/** One piece of a contour after its start point: a straight line (ContourPoint) or a cubic curve (CubicSegment). */
public interface Segment {
    /** The point the segment ends at, where the next one starts. */
    Point2 end();
}
