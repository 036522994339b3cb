// Stand-in for material3's Icon under a later name, written from its callers: hands on to the Icon stand-in (S.u0_2),
// which shows the placeholder vector's name.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class IconImage {
    public static void draw(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        S.u0_2.b(p0, p1, p2, p3, p4, 0, 0);
    }
}
