/*
 * Value holder for a capture region: a rectangle, a width and height, and a scale factor, compared
 * and hashed by all four fields.
 */
package app.lesson;

import app.editor.TextHelpers;
import app.geometry.Rect2;
import U2.NullChecks;

public final class LessonCaptureGeometry {
    public final Rect2 rect;
    public final int width;
    public final int height;
    public final double scale;

    public LessonCaptureGeometry(Rect2 rect2, int i, int i2, double d) {
        // The rectangle must be non-null; width, height and scale are stored unchecked.
        NullChecks.requireNonNull("rect", rect2);
        this.rect = rect2;
        this.width = i;
        this.height = i2;
        this.scale = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonCaptureGeometry)) {
            return false;
        }
        LessonCaptureGeometry lessonCaptureGeometry = (LessonCaptureGeometry) obj;
        if (!NullChecks.areEqual(this.rect, lessonCaptureGeometry.rect) || this.width != lessonCaptureGeometry.width || this.height != lessonCaptureGeometry.height) {
            return false;
        }
        Double dValueOf = Double.valueOf(this.scale);
        double dDoubleValue = ((Number) dValueOf).doubleValue();
        // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with Double.hashCode.
        return Double.compare(dDoubleValue, ((Number) Double.valueOf(lessonCaptureGeometry.scale)).doubleValue()) == 0;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.rect.hashCode();
        Double dValueOf = Double.valueOf(this.scale);
        // The rect hash times 31 is folded with width, then height, through hashIntCombine with
        // multiplier 31, and the scale's hash is added last.
        return Double.hashCode(dValueOf.doubleValue()) + TextHelpers.hashIntCombine(this.height, TextHelpers.hashIntCombine(this.width, iHashCode * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "LessonCaptureGeometry(rect=" + this.rect + ", width=" + this.width + ", height=" + this.height + ", scale=" + this.scale + ")";
    }
}
