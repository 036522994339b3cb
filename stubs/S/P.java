// Hand-written stand-in for material3's FilterChip: a clickable node with its label inside.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class P {
    public static void b(boolean p0, Object p1, Object p2, m0.q_2 p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) { S.u1_2.iconButton(p9, p3, p1, (p11 & 16) != 0 || p4, p2); }
}
