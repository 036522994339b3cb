package canvas;

import app.geometry.Point2;

/**
 * The on-canvas ruler that the toolbar's ruler toggle shows: whether it is shown, whether it has been
 * placed (dragging), and where: its pivot in view pixels, its radius and its angle in radians.
 */
public final class RulerState {
    public boolean active;
    public boolean dragging;
    public Point2 pivot = new Point2(0.0, 0.0);
    public double radius;
    public double angle;
}
