// Stand-in for material3's Text under a later name, written from its callers: hands on to the Text stand-in (S.U2_2).
package material;

@SuppressWarnings({"unchecked", "unused"})
public class LabelText {
    public static void draw(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17) {
        S.U2_2.b(p0, p1, l(p2), l(p3), p4, p5, l(p6), p7, l(p8), (int) l(p9), Boolean.TRUE.equals(p10), (int) l(p11),
                (int) l(p12), p13, p14, 0, 0, 0);
    }

    private static long l(Object number) {
        return number instanceof Number ? ((Number) number).longValue() : 0L;
    }
}
