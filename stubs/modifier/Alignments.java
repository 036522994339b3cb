// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package modifier;

@SuppressWarnings({"unchecked", "unused"})
public class Alignments {
    public static Object CENTER;
    public static Object CENTER_HORIZONTALLY;
    public static Object CENTER_VERTICALLY;
    public static Object TOP_START;
}
