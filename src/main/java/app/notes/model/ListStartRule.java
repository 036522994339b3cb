/*
 * Stores a shape's two corner points as an undo handle that is compared by value.
 */
package app.notes.model;

import app.geometry.Point2;

/**
 * The handle of a shape: its two corners, which applyHandle puts back.
 */
public final class ListStartRule implements Handle {
    public final Point2 start;
    public final Point2 end;

    public ListStartRule(Point2 start, Point2 end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ListStartRule && ((ListStartRule) o).start.equals(this.start) && ((ListStartRule) o).end.equals(this.end);
    }

    @Override
    public int hashCode() {
        // Mixes both corners' hashes with factor 31, which agrees with equals needing both corners
        // equal.
        return this.start.hashCode() * 31 + this.end.hashCode();
    }
}
