package app.lesson;

import app.geometry.Point2;
import app.geometry.Rect2;
import java.util.Arrays;
import java.util.List;

/** Geometry of the lesson's selections on the canvas. */
public final class LessonGeometry {
    private LessonGeometry() {
    }

    /** The rectangle's corners, clockwise from its top left. */
    public static List<Point2> toCornerPoints(Rect2 rect) {
        return Arrays.asList(new Point2(rect.x, rect.y), new Point2(rect.right(), rect.y),
                new Point2(rect.right(), rect.bottom()), new Point2(rect.x, rect.bottom()));
    }
}
