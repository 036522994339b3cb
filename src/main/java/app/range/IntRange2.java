/*
 * Integer range built on IntRange that exposes first and last as boxed ClosedRange endpoints.
 * Equality and hash look only at first and last, never at step, and treat all empty ranges as
 * equal.
 */
package app.range;

public class IntRange2 extends IntRange implements ClosedRange {
    /**
     * 1..0 is empty because first exceeds last, so it equals any other empty IntRange2.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override // app.range.ClosedRange
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override // app.range.ClosedRange
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                IntRange2 intRange2 = (IntRange2) obj;
                if (this.first != intRange2.first || this.last != intRange2.last) {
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
        // Empty ranges already returned -1, which matches equals; for 2..5 the result is 5 + 2 *
        // 31 = 67.
        return this.last + (this.first * 31);
    }

    @Override // app.range.ClosedRange
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
