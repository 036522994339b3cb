/*
 * Records a text item's position, width, height and point size, so that TextItem.restoreSnapshot
 * can put back the geometry and size that transforms change. The text, color and face are not
 * recorded. Equality tests the four fields in order, the position with Checks.equal and the three
 * doubles with Double.compare, and the hash combines them in the same order. toString builds the
 * same field list with a StringBuilder.
 */
package app.notes.model;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.geometry.Point2;
import U2.Checks;
import app.util.BuilderUtils;

public final class TextSnapshot implements SnapTarget {
    public final Point2 pos;
    public final double width;
    public final double height;
    public final double pointSize;

    public TextSnapshot(Point2 pos, double width, double height, double pointSize) {
        this.pos = pos;
        this.width = width;
        this.height = height;
        this.pointSize = pointSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextSnapshot)) {
            return false;
        } else {
            TextSnapshot snapshot = (TextSnapshot)o;
            if (!Checks.equal(this.pos, snapshot.pos)) {
                return false;
            } else if (Double.compare(this.width, snapshot.width) != 0) {
                return false;
            } else if (Double.compare(this.height, snapshot.height) != 0) {
                return false;
            } else {
                // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, in
                // line with the Double.hashCode used in hashCode.
                return Double.compare(this.pointSize, snapshot.pointSize) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.pos.hashCode() * 31;
        result = HashUtils.combine(this.width, result, 31);
        result = HashUtils.combine(this.height, result, 31);
        return Double.hashCode(this.pointSize) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TextSnapshot(pos=");
        builder.append(this.pos);
        builder.append(", width=");
        builder.append(this.width);
        BuilderUtils.appendField(builder, ", height=", this.height, ", pointSize=");
        return TextHelpers.appendDouble(builder, this.pointSize, ")");
    }
}
