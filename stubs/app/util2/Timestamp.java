// Stand-in for Compose UI's IntOffset (boxed) under the later name app.util2.Timestamp: j1.k_2, the short name, with the
// packed value (x in the high 32 bits, y in the low) also as millis; combine adds two packed offsets.
package app.util2;

public class Timestamp extends j1.k_2 {
    public final long millis;

    public Timestamp(long packed) {
        super(packed);
        this.millis = packed;
    }

    /** IntOffset.plus on two packed offsets. */
    public static long combine(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (long) x << 32 | y & 0xffffffffL;
    }
}
