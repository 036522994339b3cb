// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class N_2 {
    public static m0.q_2 a(m0.q_2 p0, Object p1, Object p2) { return m0.ModifierArgs.first(p0, p1, p2); }
    public static m0.q_2 b(m0.q_2 p0, Object p1, java.lang.Double p2, androidx.compose.ui.input.pointer.PointerInputEventHandler p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 b(m0.q_2 p0, java.lang.Float p1, float p2, Object p3) { return m0.ModifierArgs.first(p0, p1, p2, p3); }
    public static m0.q_2 c(m0.q_2 p0, java.lang.Object[] p1, androidx.compose.ui.input.pointer.PointerInputEventHandler p2) { return m0.ModifierArgs.first(p0, p1, p2); }
}
