// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintsKt {
    public static long b(int p0, int p1, int p2, int p3, int p4) { return 0; }
}
