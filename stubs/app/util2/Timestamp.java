// Stand-in for Compose UI's IntOffset (boxed) under the later name app.util2.Timestamp: j1.k_2, the short name, with the
// packed value (x in the high 32 bits, y in the low) also as millis and value; combine adds two packed offsets, minus
// subtracts them.
package app.util2;

public class Timestamp extends j1.k_2 {
    public final long millis;
    /** The packed value, as the placement animation reads it. */
    public final long value;

    public Timestamp(long packed) {
        super(packed);
        this.millis = packed;
        this.value = packed;
    }

    /** IntOffset.minus on two packed offsets. */
    public static long minus(long a, long b) {
        int x = (int) (a >> 32) - (int) (b >> 32);
        int y = (int) a - (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** plus, as the handle's position provider names it: combine */
    public static long add(long a, long b) {
        return combine(a, b);
    }

    /** IntOffset.plus on two packed offsets. */
    public static long combine(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
