// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.icons;

@SuppressWarnings({"unchecked", "unused"})
public class IconCache {
    public static int roundToInt(float p0) { return 0; }
}
