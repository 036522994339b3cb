// Stand-in for Compose foundation's selectable modifiers under their short name (b: selectable, c: selectableGroup).
package A;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    /** selectable(modifier, selected, enabled, role, onClick): clickable while enabled */
    public static <R> R b(m0.q_2 p0, boolean p1, boolean p2, U0.i_2 p3, Object p4) { return (R) p0.c(new M0.ClickElement(p4, p2, null)); }
    public static m0.q_2 b(Object p0, Object p1, Object p2, Object p3, Object p4) { return M0.Emit.modifier(p0).c(new M0.ClickElement(p4, !Boolean.FALSE.equals(p2), null)); }
    public static m0.q_2 c(m0.q_2 p0) { return m0.ModifierArgs.first(p0); }
}
