// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.unit;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintMath {
    public static <R> R create(int p0, int p1, int p2, int p3, int p4) { return (R) null; }
    public static <R> R offset(int p0, int p1, int p2, long p3) { return (R) null; }
}
