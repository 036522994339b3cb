/*
 * Immutable value pairing a position (x, y) with separate horizontal and vertical scale factors,
 * compared, hashed and printed field by field. The equals, hashCode and toString methods all read
 * the same four fields in the order x, y, scaleX, scaleY.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.util.BuilderUtils;

public final class LessonHostCapturePlacement {
    public final double x;
    public final double y;
    public final double scaleX;
    public final double scaleY;

    public LessonHostCapturePlacement(double x, double y, double scaleX, double scaleY) {
        this.x = x;
        this.y = y;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof LessonHostCapturePlacement)) {
            return false;
        }
        LessonHostCapturePlacement lessonHostCapturePlacement = (LessonHostCapturePlacement)obj;
        // Double.compare is used instead of == so that two NaN fields count as equal and 0.0
        // differs from -0.0, which keeps equals consistent with the Double-based hashing below.
        if(Double.compare(this.x, lessonHostCapturePlacement.x) != 0) {
            return false;
        }
        if(Double.compare(this.y, lessonHostCapturePlacement.y) != 0) {
            return false;
        }
        if(Double.compare(this.scaleX, lessonHostCapturePlacement.scaleX) != 0) {
            return false;
        }
        return Double.compare(this.scaleY, lessonHostCapturePlacement.scaleY) == 0;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the fixed order x, y, scaleX, scaleY with 0x1F as the multiplier,
        // so swapping two fields' values usually changes the hash.
        return Double.hashCode(this.scaleY) + HashUtils.mixDouble(this.scaleX, HashUtils.mixDouble(this.y, Double.hashCode(this.x) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        double d = this.x;
        double d1 = this.y;
        double d2 = this.scaleX;
        double d3 = this.scaleY;
        StringBuilder sb = TextHelpers.buildWithDouble("LessonHostCapturePlacement(x=", d, ", y=");
        sb.append(d1);
        BuilderUtils.appendLabeledDouble(sb, ", scaleX=", d2, ", scaleY=");
        return TextHelpers.appendDouble(sb, d3, ")");
    }
}
