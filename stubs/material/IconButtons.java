// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class IconButtons {
    public static void iconButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) { }
}
