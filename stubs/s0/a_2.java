// Hand-written stand-in for Compose UI's Offset: x and y packed as two floats (x in the high 32 bits).
package s0;

@SuppressWarnings("unchecked")
public class a_2 implements app.input.ChangeSetRequest {
    public final long a;

    public a_2(long packed) {
        a = packed;
    }

    /** Offsets are values: a state set to an equal one is not changed. */
    @Override public boolean equals(Object o) { return o instanceof a_2 && ((a_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }

    static float x(long o) { return Float.intBitsToFloat((int) (o >> 32)); }

    static float y(long o) { return Float.intBitsToFloat((int) o); }

    static long unbox(Object o) { return o instanceof a_2 ? ((a_2) o).a : ((Number) o).longValue(); }

    /** Offset(x, y) */
    public static long a(float x, float y) { return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL; }
    /** copy$default(value, mask, offset): mask bit 1 keeps x (value is y), bit 2 keeps y (value is x) */
    public static <R> R b(float value, int mask, long offset) {
        return (R) Long.valueOf((mask & 1) != 0 ? a(x(offset), value) : a(value, y(offset)));
    }
    /** equals */
    public static boolean d(long a, long b) { return a == b; }
    /** getDistance */
    public static float e(java.lang.Object offset) { long o = unbox(offset); return (float) Math.hypot(x(o), y(o)); }
    /** minus */
    public static <R> R f(long a, long b) { return (R) Long.valueOf(a(x(a) - x(b), y(a) - y(b))); }
    /** plus */
    public static long g(long a, long b) { return a(x(a) + x(b), y(a) + y(b)); }
    public static long g(Object a, long b) { return g(unbox(a), b); }
    public static long g(Object a, Object b) { return g(unbox(a), unbox(b)); }
    /** times(operand, offset) */
    public static long h(float operand, long offset) { return a(x(offset) * operand, y(offset) * operand); }
    public static <R> R h(float operand, java.lang.Object offset) { return (R) Long.valueOf(h(operand, unbox(offset))); }
    /** toString */
    public static java.lang.String i(long offset) { return "Offset(" + x(offset) + ", " + y(offset) + ")"; }
}
