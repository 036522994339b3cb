/*
 * Places an image source in a rectangle that is rotated by angle around its own center. The rect
 * is stored unrotated. rotatePoint turns query points by -angle into that frame for containment
 * and hit tests, while getBounds turns the corners by +angle to report an axis-aligned box. Moves,
 * transforms, handles and snapshot restores each replace the rect rather than editing it, and
 * transforms and restores also set the angle, so a snapshot taken before an edit can undo it.
 */
package app.notes.model;

import app.util.GraphicsUtils;
import app.collections.CollectionUtils2;
import app.collections.ListUtils;
import drawing.Canvas2;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import U2.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImageItem implements CanvasItem, HandleProvider {
    public final ImageSource source;
    /**
     * Unrotated rect; every edit here assigns a new one.
     */
    public Rect2 bounds;
    public final int zOrder;
    /**
     * Rotation in radians around the rect's center, since Math.cos and Math.sin take radians.
     */
    public double angle;
    public boolean selected;

    public ImageItem(ImageSource image, Rect2 rect, int zOrder, double angle) {
        Checks.notNull("image", image);
        Checks.notNull("rect", rect);
        this.source = image;
        this.bounds = rect;
        this.zOrder = zOrder;
        this.angle = angle;
    }

    /**
     * Rotates the point by -angle around the rect's center, into the unrotated frame of the rect.
     */
    public Point2 rotatePoint(Point2 point) {
        if (this.angle == 0.0) {
            return point;
        } else {
            double cosA = Math.cos(this.angle);
            double sinA = Math.sin(this.angle);
            Point2 center = this.bounds.center();
            double dx = point.x - center.x;
            double dy = point.y - center.y;
            // Example: angle pi/2, center (2,1), point (2,3). Then dx is 0 and dy is 2, giving
            // (4,1).
            double rx = dy * sinA + (dx * cosA + center.x);
            double ry = dy * cosA + (center.y - dx * sinA);
            return new Point2(rx, ry);
        }
    }

    @Override
    public void draw(Canvas2 r) {
        Checks.notNull("r", r);
        r.drawImage(this.source, this.bounds, this.zOrder, this.angle);
    }

    @Override
    public boolean contains2(Point2 pt) {
        // A point inside the rotated image lands inside the plain rect once rotatePoint has turned
        // it back.
        return this.bounds.contains(this.rotatePoint(pt));
    }

    @Override
    public void translate(double dx, double dy) {
        this.bounds = this.bounds.offset(dx, dy);
    }

    @Override
    public void transform(Transform t) {
        Point2 center = this.bounds.center();
        Point2 newCenter = t.apply(center);
        // The scale factors are the lengths of (a,b) and (c,d). Example: a=2, b=0, c=0, d=3 on a
        // 10 by 4 rect gives a 20 by 12 rect centered on t.apply of the old center, and the angle
        // is unchanged because atan2(0, 5) is 0.
        double scaleX = Math.hypot(t.a, t.b);
        double scaleY = Math.hypot(t.c, t.d);
        double newWidth = this.bounds.width * scaleX;
        double newHeight = this.bounds.height * scaleY;
        this.bounds = new Rect2(newCenter.x - newWidth / 2.0, newCenter.y - newHeight / 2.0, newWidth, newHeight);
        // For a pure rotation by θ with a=d=cos θ, b=sin θ and c=-sin θ, this is atan2(2 sin θ, 2
        // cos θ), which equals θ.
        double angleChange = Math.atan2(t.b - t.c, t.a + t.d);
        this.angle = this.angle + angleChange;
    }

    @Override
    public Point2 getCenter() {
        return this.bounds.center();
    }

    /**
     * Axis-aligned bounds of the rect rotated by angle around its center.
     */
    @Override
    public Rect2 getBounds() {
        // At zero angle the stored rect itself is returned, with no rotation work.
        if (this.angle == 0.0) {
            return this.bounds;
        } else {
            double cosA = Math.cos(this.angle);
            double sinA = Math.sin(this.angle);
            Point2 center = this.bounds.center();
            // Example: angle pi/2 and rect (0,0,4,2) give rotated corners (3,-1), (3,3), (1,3) and
            // (1,-1), which span x 1..3 and y -1..3.
            Point2[] corners = new Point2[]{new Point2(this.bounds.x, this.bounds.y), new Point2(this.bounds.right(), this.bounds.y), new Point2(this.bounds.right(), this.bounds.bottom()), new Point2(this.bounds.x, this.bounds.bottom())};
            Iterable cornerList = ListUtils.asList(corners);
            ArrayList rotatedCorners = new ArrayList<>(CollectionUtils2.sizeOrDefault(cornerList, 10));
            Iterator iterator = cornerList.iterator();

            while(iterator.hasNext()) {
                Point2 corner = (Point2) iterator.next();
                double dx = corner.x - center.x;
                double dy = corner.y - center.y;
                double rx = dx * cosA + center.x - dy * sinA;
                double ry = dy * cosA + (dx * sinA + center.y);
                Point2 rotated = new Point2(rx, ry);
                rotatedCorners.add(rotated);
            }

            Rect2 rect = GraphicsUtils.computeBounds(rotatedCorners);
            return rect;
        }
    }

    @Override
    public void applyHandle(Handle handle) {
        if (handle instanceof RectHandle) {
            // A RectHandle replaces the rect but keeps the angle. Other handle types are ignored.
            this.bounds = ((RectHandle)handle).rect;
        }

    }

    @Override
    public Handle createHandle() {
        return new RectHandle(this.bounds);
    }

    @Override
    public SnapTarget createSnapshot() {
        return new ImageSnapshot(this.bounds, this.angle);
    }

    @Override
    public void restoreSnapshot(SnapTarget snap) {
        // Snapshots of any other type are ignored.
        if (snap instanceof ImageSnapshot) {
            this.bounds = ((ImageSnapshot)snap).rect;
            this.angle = ((ImageSnapshot)snap).angle;
        }

    }

    @Override
    public boolean hitTest(double x, double y, double tolerance) {
        // The tolerance is measured in the unrotated frame, against the plain rect.
        Point2 rotatedPoint = this.rotatePoint(new Point2(x, y));
        return this.bounds.distanceTo(rotatedPoint) <= tolerance;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public final ImageSource getSource() {
        return this.source;
    }
}
