// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.unit;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintBits {
    public static <R> R copy(java.lang.Object p0, int p1, int p2, int p3, int p4, int p5) { return (R) null; }
    public static int maxHeight(long p0) { return j1.b_2.g(p0); }
    public static int maxWidth(long p0) { return j1.b_2.h(p0); }
}
