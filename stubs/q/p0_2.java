// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class p0_2 {
    public static Object Horizontal;
    public static Object Vertical;

    /** Orientation's ordinal: Vertical 0, Horizontal 1 */
    public int ordinal() {
        return this == Horizontal ? 1 : 0;
    }
}
