/*
 * Carries a text item's position, width and height between TextItem.createHandle and
 * TextItem.applyHandle, which copies all three back. Equality compares the position with
 * Checks.equal and both sizes with Double.compare. The hash folds in the same three fields in that
 * order.
 */
package app.notes.model;

import app.notes.HashUtils;
import app.geometry.Point2;
import U2.Checks;

public final class TextHandle implements Handle {
    public final Point2 pos;
    public final double width;
    public final double height;

    public TextHandle(Point2 pos, double width, double height) {
        this.pos = pos;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextHandle)) return false;
        TextHandle textHandle = (TextHandle) other;
        return Checks.equal(pos, textHandle.pos) && Double.compare(width, textHandle.width) == 0 && Double.compare(height, textHandle.height) == 0;
    }

    @Override
    public final int hashCode() {
        int result = pos.hashCode() * 31;
        result = HashUtils.combine(width, result, 31);
        return Double.hashCode(height) + result;
    }

    @Override
    public final String toString() {
        return "TextHandle(pos=" + pos + ", width=" + width + ", height=" + height + ")";
    }
}
