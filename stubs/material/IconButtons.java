// Hand-written (the composables hand on to the short-named ones); stand-in for Compose composables under later names, written
// from their callers.
package material;

@SuppressWarnings({"unchecked", "unused"})
public class IconButtons {
    /** IconButton(onClick, modifier, enabled, colors, shape, content, composer, changed, defaults) */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object shape, Object content,
            Object composer, int changed, int defaults) {
        S.u1_2.iconButton(composer, modifier, onClick, (defaults & 4) != 0 || enabled, content);
    }

    public static void iconButton(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8, int p9) { S.u1_2.iconButton(p7, p1, p0, (p9 & 4) != 0 || p2, p6); }
}
