// Hand-written stand-in for Compose UI's Constraints as the plain host packs them: the maximum width in pixels in the
// high 32 bits, the maximum height in the low 32 bits (the host measures nothing against minimums).
package j1;

@SuppressWarnings("unchecked")
public class b_2 {
    public final long a;

    public b_2(long packed) {
        this.a = packed;
    }

    public static long pack(int maxWidth, int maxHeight) {
        return (long) maxWidth << 32 | maxHeight & 0xffffffffL;
    }

    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask) */
    public static long a(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return pack((mask & 2) != 0 ? h(c) : maxWidth, (mask & 8) != 0 ? g(c) : maxHeight);
    }
    /** maxHeight (the callers center by it vertically and lay out to it as the height) */
    public static int g(long c) { return (int) c; }
    /** maxWidth */
    public static int h(long c) { return (int) (c >>> 32); }
    public static int h(java.lang.Object c) { return h(c instanceof b_2 ? ((b_2) c).a : ((Number) c).longValue()); }
    /** hasBoundedWidth */
    public static <R> R j(long c) { return (R) Boolean.valueOf(h(c) != Integer.MAX_VALUE); }
}
