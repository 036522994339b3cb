/*
 * Closed range of doubles with boxed endpoints, a Number-based comparison, and value equality in
 * which empty ranges count as one. isEmpty drives both equals and hashCode, so any two empty
 * ranges compare equal and share the hash -1.
 */
package app.range;

public class DoubleRange implements ComparableClosedRange {
    public final double endInclusive;
    public final double start;

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // app.range.ComparableClosedRange
    public final boolean lessThanOrEqual(Comparable value, Comparable other) {
        // Both arguments must be Number instances, and each is widened to double first, so an
        // Integer 3 against a Double 3.0 gives true.
        return ((Number) value).doubleValue() <= ((Number) other).doubleValue();
    }

    @Override // app.range.ClosedRange
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override // app.range.ClosedRange
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DoubleRange) {
            // Fields are compared only when at least one side is non-empty, so 2.0..1.0 and
            // 5.0..0.0 fall through to true.
            if (!isEmpty() || !((DoubleRange) obj).isEmpty()) {
                DoubleRange doubleRange = (DoubleRange) obj;
                if (this.start != doubleRange.start || this.endInclusive != doubleRange.endInclusive) {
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
        return Double.hashCode(this.endInclusive) + (Double.hashCode(this.start) * 31);
    }

    @Override // app.range.ClosedRange
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN endpoint also makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
