/*
 * Four fixed edge insets with value equality, plus a shared ZERO instance.
 */
package app.notes.model;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.util.BuilderUtils;

public final class PageInsets {
    public static final PageInsets ZERO = new PageInsets(0.0d, 0.0d, 0.0d, 0.0d);
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public PageInsets(double d, double d2, double d3, double d4) {
        this.left = d;
        this.top = d2;
        this.right = d3;
        this.bottom = d4;
    }

    public final boolean isZero() {
        // Uses ==, so −0.0 counts as zero here and NaN never does.
        return this.left == 0.0d && this.top == 0.0d && this.right == 0.0d && this.bottom == 0.0d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageInsets)) {
            return false;
        }
        PageInsets pageInsets = (PageInsets) obj;
        // Double.compare differs from ==: it treats −0.0 and 0.0 as unequal and NaN as equal to
        // NaN, so an inset of −0.0 passes isZero yet is not equal to ZERO.
        if (Double.compare(this.left, pageInsets.left) != 0) {
            return false;
        }
        if (Double.compare(this.top, pageInsets.top) != 0) {
            return false;
        }
        if (Double.compare(this.right, pageInsets.right) != 0) {
            return false;
        }
        if (Double.compare(this.bottom, pageInsets.bottom) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same per-edge values that equals compares, combined through
        // HashUtils.combine in left, top, right, bottom order.
        return Double.hashCode(this.bottom) + HashUtils.combine(this.right, HashUtils.combine(this.top, Double.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.buildWithDouble("PageInsets(left=", this.left, ", top=");
        builder.append(this.top);
        BuilderUtils.appendWithDouble(builder, ", right=", this.right, ", bottom=");
        return TextHelpers.appendDouble(builder, this.bottom, ")");
    }
}
