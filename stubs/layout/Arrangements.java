// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Arrangements {
    public static Object HORIZONTAL;
    public static Object SPREAD;
    public static Object Top;
    public static Object VERTICAL;
    public static Object center;
    public static Object columnArrangement;
    public static Object rowArrangement;
    public static Object start;
    /** Arrangement.spacedBy(dp) */
    public static <R> R spacedBy(int p0) { return (R) new u.h_2(p0, null); }
}
