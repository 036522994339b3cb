/*
 * An immutable pair of a cover rectangle and a scale, compared and hashed by both values; toString
 * prints it under the name Layout.
 */
package app.document;

import app.geometry.Rect2;

public final class Layout2 {
    public final Rect2 cover;
    public final double scale;

    public Layout2(Rect2 rect2, double d) {
        this.cover = rect2;
        this.scale = d;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Layout2)) {
            return false;
        }
        Layout2 layout2 = (Layout2) obj;
        if (!U2.j_2.b(this.cover, layout2.cover)) {
            return false;
        }
        return Double.compare(this.scale, layout2.scale) == 0;
    }

    public final int hashCode() {
        // cover is dereferenced here, so hashing a Layout2 built with a null cover throws
        // NullPointerException.
        int hashCode = this.cover.hashCode() * 31;
        double d = this.scale;
        return Double.hashCode(d) + hashCode;
    }

    public final String toString() {
        return "Layout(cover=" + this.cover + ", scale=" + this.scale + ")";
    }
}
