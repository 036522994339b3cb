// Hand-written stand-in for Compose UI's Constraints members under the later name app.unit.ConstraintBits, on the plain
// host's packing (j1.b_2).
package app.unit;

public class ConstraintBits {
    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask) */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return j1.b_2.a(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static int maxHeight(long p0) { return j1.b_2.g(p0); }
    public static int maxWidth(long p0) { return j1.b_2.h(p0); }
}
