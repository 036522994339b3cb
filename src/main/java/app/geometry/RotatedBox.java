package app.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * The name the canvas controller gives {@link OrientedBox}: the same turned rectangle, whose
 * center and corners it reads as {@link Point}.
 */
public class RotatedBox extends OrientedBox {
    public final Point center;

    public RotatedBox(Point2 center, double halfWidth, double halfHeight, double angle) {
        super(center, halfWidth, halfHeight, angle);
        this.center = Point.of(center);
    }

    /** b itself when it already is a RotatedBox; null stays null. */
    public static RotatedBox of(OrientedBox b) {
        return b == null || b instanceof RotatedBox ? (RotatedBox) b : new RotatedBox(b.center, b.halfWidth, b.halfHeight, b.angle);
    }

    @Override
    public List<Point2> corners() {
        List<Point2> corners = new ArrayList<>();
        for (Point2 p : super.corners()) {
            corners.add(Point.of(p));
        }
        return corners;
    }
}
