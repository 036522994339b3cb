/*
 * Records, in final fields, a shape's kind, corners, relative points and stroke width, the values
 * that ShapeElement.createSnapshot captures and restoreSnapshot writes back. equals, hashCode and
 * toString all use these five fields, so two snapshots of the same geometry compare equal.
 */
package app.notes.model;

import com.belvalin.core.tools.ShapeKind;
import app.geometry.Point2;
import U2.Checks;
import app.editor.TextHelpers;

import java.util.List;

public final class ShapeSnapshot implements SnapTarget {
    public final ShapeKind kind;
    public final Point2 start;
    public final Point2 end;
    public final List points;
    public final double strokeWidth;

    /**
     * points may be null and is stored as given, without a copy.
     */
    public ShapeSnapshot(ShapeKind kind, Point2 start, Point2 end, List points, double strokeWidth) {
        Checks.checkParam("shape", kind);
        Checks.checkParam("start", start);
        Checks.checkParam("end", end);
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.points = points;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShapeSnapshot)) {
            return false;
        }
        ShapeSnapshot shapeSnapshot = (ShapeSnapshot) obj;
        if (this.kind != shapeSnapshot.kind) {
            return false;
        }
        if (!Checks.areEqual(this.start, shapeSnapshot.start)) {
            return false;
        }
        if (!Checks.areEqual(this.end, shapeSnapshot.end)) {
            return false;
        }
        if (!Checks.areEqual(this.points, shapeSnapshot.points)) {
            return false;
        }
        // Double.compare counts two NaN widths as equal and tells 0.0 from -0.0, which matches
        // Double.hashCode below.
        return Double.compare(this.strokeWidth, shapeSnapshot.strokeWidth) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines kind, start, end, points (0 when null) and strokeWidth in a chain that
        // multiplies by 31, over the same fields that equals checks.
        int hash = (this.end.hashCode() + ((this.start.hashCode() + (this.kind.hashCode() * 31)) * 31)) * 31;
        List list = this.points;
        return Double.hashCode(this.strokeWidth) + ((hash + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeSnapshot(shape=");
        sb.append(this.kind);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", strokeWidth=");
        return TextHelpers.appendDouble(sb, this.strokeWidth, ")");
    }
}
