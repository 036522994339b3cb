// Stand-in for Compose UI's Offset (a drag amount) under the later name offset.ClassifierRequest: x in the high 32 bits
// of packedValue (also position), y in the low, as float bits; advance adds two packed offsets. It is the Offset
// of the short name s0.a_2 too (a root position that the settings' drag overlay reads as one).
package offset;

public final class ClassifierRequest extends s0.a_2 {
    public final long packedValue;
    /** packedValue under the name the toolbar editor's drag start reads it. */
    public final long value;
    /** packedValue under the name the pointer handlers read it */
    public final long position;
    /** packedValue under the name the page canvas node reads a derived offset by */
    public final long packed;

    public ClassifierRequest(long packedValue) {
        super(packedValue);
        this.packedValue = packedValue;
        this.packed = packedValue;
        this.value = packedValue;
        this.position = packedValue;
    }

    public static long advance(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** advance under the name the drag reorder calls it (Offset.plus on two packed offsets). */
    public static long plus(long a, long b) {
        return advance(a, b);
    }

    /** Offset.minus on two packed offsets. */
    public static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** advance (Offset.plus) under the name the toolbar editor's drag start calls it: a bounds corner plus a local offset. */
    public static long combine(long a, long b) {
        return advance(a, b);
    }

    /** minus under the name the toolbar editor's section drag calls it: the pointer less the section's corner. */
    public static long multiply(long a, long b) {
        return minus(a, b);
    }
}
