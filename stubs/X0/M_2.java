// Hand-written stand-in for Compose UI text's TextRange under its short name: start in the high and end in the low 32
// bits of a long (as X0.E_2.b packs it); its equality, collapsed test, length, min and max.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class M_2 {
    /** Zero, the empty range at 0 */
    public static long b;
    public static int c;
    public long a;
    public M_2(long p0) { this.a = p0; }
    /** a under the name later files read it by */
    public long getBits() { return a; }

    private static int start(long r) { return (int) (r >> 32); }
    private static int end(long r) { return (int) r; }

    /** equals(range, other boxed range) */
    public static boolean a(long p0, Object p1) { return p1 instanceof M_2 && ((M_2) p1).a == p0; }
    public static boolean b(long p0, long p1) { return p0 == p1; }
    public static boolean b(long p0, Object p1) { return a(p0, p1); }
    /** collapsed */
    public static boolean c(long p0) { return start(p0) == end(p0); }
    public static boolean c(Object p0) { return p0 instanceof M_2 && c(((M_2) p0).a); }
    /** length */
    public static int d(long p0) { return e(p0) - f(p0); }
    /** max */
    public static int e(long p0) { return Math.max(start(p0), end(p0)); }
    /** min */
    public static int f(long p0) { return Math.min(start(p0), end(p0)); }
}
