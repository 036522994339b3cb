/*
 * Pairs a handle direction with its world position; getHandlePositions builds these and
 * findHandleNear hit-tests them.
 */
package app.editor;

import app.geometry.Point2;

public class ResizeHandle {
    public final HandleDirection direction;
    public final Point2 position;

    public ResizeHandle(HandleDirection direction, Point2 position) {
        this.direction = direction;
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResizeHandle)) return false;
        ResizeHandle other2 = (ResizeHandle)other;

        // Directions are compared by identity, which holds for enum constants such as those used
        // in computeResize's switch.
        if (this.direction != other2.direction) return false;
        if (!U2.j_2.b(this.position, other2.position)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(direction) + hash(position); both fields must be non-null.
        int result = this.direction.hashCode() * 31;
        return this.position.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form labels the direction as id and the position as content.
        return "ResizeHandle(id=" + this.direction + ", content=" + this.position + ")";
    }
}
