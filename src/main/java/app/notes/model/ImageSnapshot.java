/*
 * Holds an image item's rect and angle so that ImageItem.restoreSnapshot can put both back after
 * an edit. Equality compares the rect with Checks.equal and the angle with Double.compare, and the
 * hash combines the same two fields.
 */
package app.notes.model;

import app.geometry.Rect2;
import U2.Checks;

public final class ImageSnapshot implements SnapTarget {
    public final Rect2 rect;
    public final double angle;

    public ImageSnapshot(Rect2 rect, double angle) {
        Checks.notNull("rect", rect);
        this.rect = rect;
        this.angle = angle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageSnapshot)) {
            return false;
        } else {
            ImageSnapshot snapshot = (ImageSnapshot)o;
            if (!Checks.equal(this.rect, snapshot.rect)) {
                return false;
            } else {
                // Double.compare treats two NaN angles as equal, which matches Double.hashCode.
                return Double.compare(this.angle, snapshot.angle) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.rect.hashCode();
        return result * 31 + Double.hashCode(this.angle);
    }

    @Override
    public String toString() {
        return "ImageSnapshot(rect=" + this.rect + ", angle=" + this.angle + ")";
    }
}
