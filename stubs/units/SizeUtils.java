// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public class SizeUtils {
    public static long createConstraints(int p0, int p1, int p2, int p3) { return 0; }
    public static void invalidSize(int p0) { }
}
