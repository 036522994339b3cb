// Hand-written stand-in for Compose UI's Constraints under the later name app.unit.Constraints: j1.b_2 (the packed
// maximum width and height); value is the packed form.
package app.unit;

public class Constraints extends j1.b_2 {
    public final long value;

    public Constraints(long packed) {
        super(packed);
        value = packed;
    }

    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask) */
    public static long copyWith(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return a(c, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    public static int maxWidth(long c) {
        return h(c);
    }

    public static int maxWidthOf(long c) {
        return h(c);
    }
}
