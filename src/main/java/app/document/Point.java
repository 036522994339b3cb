/*
 * An immutable 2-D point compared by exact coordinate values. Double.compare makes NaN equal to
 * itself and 0.0 different from -0.0, in line with Double.hashCode, so equal points always hash
 * alike.
 */
package app.document;

import app.editor.TextHelpers;

public final class Point {
    public final double x;
    public final double y;

    public Point(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Point)) {
            return false;
        }
        Point point = (Point) obj;
        if (Double.compare(this.x, point.x) != 0) {
            return false;
        }
        return Double.compare(this.y, point.y) == 0;
    }

    public final int hashCode() {
        int hashCode = Double.hashCode(this.x) * 31;
        double d = this.y;
        return Double.hashCode(d) + hashCode;
    }

    public final String toString() {
        return TextHelpers.appendDouble(TextHelpers.buildWithDouble("Point(x=", this.x, ", y="), this.y, ")");
    }
}
