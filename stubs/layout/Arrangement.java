// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package layout;

@SuppressWarnings({"unchecked", "unused"})
public class Arrangement {
    public static Object CENTER;
    public static Object START;
    public static Object TOP;
}
