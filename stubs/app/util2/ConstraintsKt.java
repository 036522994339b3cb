// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.util2;

@SuppressWarnings({"unchecked", "unused"})
public class ConstraintsKt {
    /** Constraints$default(minWidth, maxWidth, minHeight, maxHeight, mask): packed as the plain host packs them (the
     *  maximums; a defaulted maximum is unbounded). */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return j1.b_2.pack((mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}
