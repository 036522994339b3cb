// Hand-written stand-in for Compose UI's Constraints factory and offset under the later name app.unit.ConstraintMath,
// on the plain host's packing (j1.b_2: maximums only).
package app.unit;

public class ConstraintMath {
    /** Constraints$default(minWidth, maxWidth, minHeight, maxHeight, mask): a masked maximum is unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return j1.b_2.pack((mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** offset$default(horizontal, vertical, mask, constraints): bounded maximums grow by the offsets, never below 0. */
    public static long offset(int horizontal, int vertical, int mask, long constraints) {
        int h = (mask & 1) != 0 ? 0 : horizontal, v = (mask & 2) != 0 ? 0 : vertical;
        int maxWidth = j1.b_2.h(constraints), maxHeight = j1.b_2.g(constraints);
        return j1.b_2.pack(maxWidth == Integer.MAX_VALUE ? maxWidth : Math.max(0, maxWidth + h),
                maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight + v));
    }
}
