/*
 * Holds page margins in four doubles, 20 on each side by default, with value-based equality and a
 * masked copy. copy forwards to copy$default, which starts from the given values and, for each bit
 * set in mask, takes that side from the source margins instead.
 */
package com.belvalin.core.text;

/** Page margins in millimetres. */
public final class FlowMargins {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public FlowMargins(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public FlowMargins() {
        this(20.0, 20.0, 20.0, 20.0);
    }

    /** The name the margin settings use for {@link #copy$default}. */
    public static FlowMargins copy(FlowMargins margins, double left, double top, double right, double bottom, int mask) {
        return copy$default(margins, left, top, right, bottom, mask);
    }

    /** Copy with the given values; a set bit in mask keeps the original (1 left, 2 top, 4 right, 8 bottom). */
    public static FlowMargins copy$default(FlowMargins margins, double left, double top, double right, double bottom, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the source left and right and uses the given top
        // and bottom, mask 15 gives an equal copy, and with mask 0 margins is never read.
        if ((mask & 1) != 0) {
            left = margins.left;
        }

        if ((mask & 2) != 0) {
            top = margins.top;
        }

        if ((mask & 4) != 0) {
            right = margins.right;
        }

        if ((mask & 8) != 0) {
            bottom = margins.bottom;
        }

        return new FlowMargins(left, top, right, bottom);
    }

    public String toString() {
        return "FlowMargins(leftMm=" + this.left + ", topMm=" + this.top + ", rightMm=" + this.right + ", bottomMm=" + this.bottom + ")";
    }

    public int hashCode() {
        // Mixes the four Double.hashCode values with factor 31 in left, top, right, bottom order,
        // the same fields equals compares.
        int result = Double.hashCode(this.left);
        result = result * 31 + Double.hashCode(this.top);
        result = result * 31 + Double.hashCode(this.right);
        result = result * 31 + Double.hashCode(this.bottom);
        return result;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FlowMargins)) {
            return false;
        } else {
            FlowMargins other = (FlowMargins) o;
            // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
            // consistent with Double.hashCode.
            if (Double.compare(this.left, other.left) != 0) {
                return false;
            } else if (Double.compare(this.top, other.top) != 0) {
                return false;
            } else if (Double.compare(this.right, other.right) != 0) {
                return false;
            } else {
                return Double.compare(this.bottom, other.bottom) == 0;
            }
        }
    }

}
