// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class IconImage {
    public static void draw(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { }
}
