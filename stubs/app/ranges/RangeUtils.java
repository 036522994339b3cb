// Stand-in for kotlin.ranges.RangesKt (coerceIn) under the later name app.ranges.RangeUtils.
package app.ranges;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
