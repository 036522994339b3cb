// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.lazy;

@SuppressWarnings({"unchecked", "unused"})
public class IconCache {
    public static java.lang.Object lazy(Object p0) { return null; }
}
