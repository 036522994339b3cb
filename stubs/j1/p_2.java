// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public static long c;
    /** equals of two packed TextUnits */
    public static boolean a(long p0, long p1) { return p0 == p1; }

    /** The packed TextUnit (type in the high 32 bits: 1 sp, 2 em; the value's float bits in the low). */
    public final long a;

    public p_2(long packed) {
        a = packed;
    }
}
