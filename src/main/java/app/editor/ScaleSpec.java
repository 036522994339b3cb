/*
 * Value holder for an anchor point and x/y scale factors, with field-wise equality, hashing and
 * text form.
 */
package app.editor;

import app.notes.HashUtils;
import app.geometry.Point2;

public final class ScaleSpec {
    public final Point2 anchor;
    public final double sx;
    public final double sy;

    public ScaleSpec(Point2 anchor, double sx, double sy) {
        this.anchor = anchor;
        this.sx = sx;
        this.sy = sy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaleSpec)) return false;
        ScaleSpec other2 = (ScaleSpec)other;

        if (!U2.j_2.b(this.anchor, other2.anchor)) return false;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, in line with
        // Double.hashCode used below.
        if (Double.compare(this.sx, other2.sx) != 0) return false;
        if (Double.compare(this.sy, other2.sy) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // anchor must be non-null or hashCode throws.
        int result = this.anchor.hashCode() * 31;
        result = HashUtils.combine(this.sx, result, 31);
        return Double.hashCode(this.sy) + result;
    }

    @Override
    public final String toString() {
        return "ScaleSpec(anchor=" + this.anchor + ", sx=" + this.sx + ", sy=" + this.sy + ")";
    }
}
