// Hand-written stand-in for material3's Icon: a node that carries the icon's content description (or its name).
package S;

@SuppressWarnings({"unchecked", "unused"})
public class u0_2 {
    /** Icon(imageVector or painter, contentDescription, modifier, tint, composer, changed, defaults) */
    public static void b(Object p0, java.lang.String p1, Object p2, long p3, Object p4, int p5, int p6) { icon(p4, p2, labelOf(p0, p1)); }
    public static void b(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) { icon(p4, p2, labelOf(p0, p1)); }

    /** The description, or where there is none the placeholder vector's name, so the plain host shows which icon it is. */
    private static Object labelOf(Object icon, Object description) {
        return description == null && icon instanceof z0.f_2 ? ((z0.f_2) icon).name : description;
    }

    public static void icon(Object composer, Object modifier, Object description) {
        m0.q_2 m = M0.Emit.modifier(modifier);
        M0.Emit.layout(composer, description instanceof String ? m.c(new M0.LabelElement((String) description)) : m, null, null);
    }
}
