// Hand-written stand-in for Compose UI's Constraints builders as the plain host packs constraints (j1.b_2).
package j1;

@SuppressWarnings("unchecked")
public class c_2 {
    /** Constraints$default(minWidth, maxWidth, minHeight, maxHeight, mask): the plain host keeps the maximums, a
     *  defaulted one unbounded */
    public static <R> R b(int p0, int p1, int p2, int p3, int p4) {
        return (R) Long.valueOf(j1.b_2.pack((p4 & 2) != 0 ? Integer.MAX_VALUE : p1, (p4 & 8) != 0 ? Integer.MAX_VALUE : p3));
    }
    /** offset(constraints, horizontal, vertical): the bounded maximums grow (or shrink, not below 0) by the offsets */
    public static <R> R i(int p0, int p1, long p2) {
        int w = j1.b_2.h(p2), h = j1.b_2.g(p2);
        return (R) Long.valueOf(j1.b_2.pack(w == Integer.MAX_VALUE ? w : Math.max(0, w + p0), h == Integer.MAX_VALUE ? h : Math.max(0, h + p1)));
    }
    /** offset$default(horizontal, vertical, mask, constraints) */
    public static <R> R j(int p0, int p1, int p2, long p3) {
        return i((p2 & 1) != 0 ? 0 : p0, (p2 & 2) != 0 ? 0 : p1, p3);
    }
}
