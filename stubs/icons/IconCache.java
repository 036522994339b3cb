// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package icons;

@SuppressWarnings({"unchecked", "unused"})
public class IconCache {
    public static vector.ImageVector contentCopy;
    public static <R> R roundToInt(Object p0) { return p0 instanceof m0.q_2 ? (R) p0 : null; }
}
