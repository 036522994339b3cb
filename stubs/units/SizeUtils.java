// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public class SizeUtils {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as the plain host packs them (j1.b_2) */
    public static long createConstraints(int p0, int p1, int p2, int p3) { return j1.b_2.pack(p1, p3); }
    /** throwInvalidConstraintsSizeException */
    public static void invalidSize(int p0) { throw new IllegalArgumentException("Can't represent a size of " + p0 + " in Constraints"); }
}
