// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class Icons {
    public static void icon(vector.ImageVector p0, java.lang.String p1, modifier.Modifier p2, long p3, Object p4, int p5, int p6) { }
}
