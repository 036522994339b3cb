// Stand-in for Compose UI's Offset (a drag amount) under the later name offset.ClassifierRequest: x in the high 32 bits
// of packedValue, y in the low, as float bits; advance adds two packed offsets.
package offset;

public final class ClassifierRequest {
    public final long packedValue;

    public ClassifierRequest(long packedValue) {
        this.packedValue = packedValue;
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
}
