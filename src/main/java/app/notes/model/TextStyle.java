/*
 * Groups a text color, point size and font face as one value. Equality checks the color, then the
 * point size with Double.compare, then the face with Checks.equal.
 */
package app.notes.model;

import app.notes.HashUtils;
import fonts.FontFace;
import U2.Checks;

public final class TextStyle {
    public final Color2 color;
    public final double pointSize;
    public final FontFace face;

    public TextStyle(Color2 rgba, double pointSize, FontFace face) {
        this.color = rgba;
        this.pointSize = pointSize;
        this.face = face;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TextStyle)) {
            return false;
        } else {
            TextStyle style = (TextStyle)o;
            if (!Checks.equal(this.color, style.color)) {
                return false;
            } else if (Double.compare(this.pointSize, style.pointSize) != 0) {
                return false;
            } else {
                return Checks.equal(this.face, style.face);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.color.hashCode() * 31;
        // The color and point size are combined through HashUtils.combine before the face is
        // added.
        result = HashUtils.combine(this.pointSize, result, 31);
        // The face contributes through the hash of its name.
        return this.face.name.hashCode() + result;
    }

    @Override
    public String toString() {
        return "TextStyle(rgba=" + this.color + ", pointSize=" + this.pointSize + ", face=" + this.face + ")";
    }
}
