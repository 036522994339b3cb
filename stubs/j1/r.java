// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class r {
    public static float b(long p0) { return 0; }
    public static float c(long p0) { return 0; }
    /** Velocity times a factor: both packed floats scaled. */
    public static long f(float factor, long velocity) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * factor;
        float y = Float.intBitsToFloat((int) velocity) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
    public static java.lang.String g(long p0) { return null; }
}
