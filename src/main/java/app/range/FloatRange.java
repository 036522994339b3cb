/*
 * Closed range of floats that behaves like the double version: boxed endpoints, a Number-based
 * comparison, and equality in which every empty range equals every other and hashes to -1.
 */
package app.range;

public class FloatRange implements ComparableClosedRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // app.range.ComparableClosedRange
    public final boolean lessThanOrEqual(Comparable value, Comparable other) {
        // Both arguments must be Numbers, and each is converted to float before comparing, so an
        // Integer 2 against a Float 2.5f gives true.
        return ((Number) value).floatValue() <= ((Number) other).floatValue();
    }

    @Override // app.range.ClosedRange
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override // app.range.ClosedRange
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof FloatRange) {
            // Empty ranges skip the field check, so 3f..1f equals 9f..0f.
            if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
                FloatRange floatRange = (FloatRange) obj;
                if (this.start != floatRange.start || this.endInclusive != floatRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override // app.range.ClosedRange
    public final boolean isEmpty() {
        // The negated <= also treats a NaN endpoint as empty.
        return !(this.start <= this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
