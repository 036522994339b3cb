package app.geometry;

import java.util.List;

/**
 * A rectangle turned by angle (radians) about its center, given by its half sizes along its own
 * axes. Local coordinates are measured from the center along those axes.
 */
public class OrientedBox {
    public final Point2 center;
    public final double halfWidth;
    public final double halfHeight;
    public final double angle;

    public OrientedBox(Point2 center, double halfWidth, double halfHeight, double angle) {
        this.center = center;
        this.halfWidth = halfWidth;
        this.halfHeight = halfHeight;
        this.angle = angle;
    }

    // Bits 1, 2 and 4 of the mask keep the center, half width and half height of box; bit 8 its angle
    public static OrientedBox copyWith(OrientedBox box, Point2 center, double angle, int mask) {
        return new OrientedBox((mask & 1) != 0 ? box.center : center, box.halfWidth, box.halfHeight, (mask & 8) != 0 ? box.angle : angle);
    }

    public Point2 getCenter() {
        return this.center;
    }

    public double getHalfWidth() {
        return this.halfWidth;
    }

    public double getHalfHeight() {
        return this.halfHeight;
    }

    public double getAngle() {
        return this.angle;
    }

    public OrientedBox translate(double dx, double dy) {
        return new OrientedBox(new Point2(this.center.x + dx, this.center.y + dy), this.halfWidth, this.halfHeight, this.angle);
    }

    public Point2 toLocal(Point2 world) {
        double cos = Math.cos(this.angle);
        double sin = Math.sin(this.angle);
        double dx = world.x - this.center.x;
        double dy = world.y - this.center.y;
        return new Point2(dx * cos + dy * sin, dy * cos - dx * sin);
    }

    public Point2 toWorld(Point2 local) {
        double cos = Math.cos(this.angle);
        double sin = Math.sin(this.angle);
        return new Point2(local.x * cos - local.y * sin + this.center.x, local.x * sin + local.y * cos + this.center.y);
    }

    public boolean contains(Point2 world) {
        Point2 p = toLocal(world);
        return Math.abs(p.x) <= this.halfWidth && Math.abs(p.y) <= this.halfHeight;
    }

    // The four corners in world coordinates: top left, top right, bottom right, bottom left
    public List<Point2> corners() {
        return List.of(toWorld(new Point2(-this.halfWidth, -this.halfHeight)), toWorld(new Point2(this.halfWidth, -this.halfHeight)),
                toWorld(new Point2(this.halfWidth, this.halfHeight)), toWorld(new Point2(-this.halfWidth, this.halfHeight)));
    }
}
