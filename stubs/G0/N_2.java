// Stand-in for Compose UI's pointerInput modifiers (a: one key, b: two, c: an array of keys), which hang a
// PointerInputElement on the chain; written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class N_2 {
    public static m0.q_2 a(m0.q_2 p0, Object p1, Object p2) {
        return p2 instanceof androidx.compose.ui.input.pointer.PointerInputEventHandler
                ? p0.c(new PointerInputElement(java.util.Collections.singletonList(p1), (androidx.compose.ui.input.pointer.PointerInputEventHandler) p2))
                : m0.ModifierArgs.first(p0, p1, p2);
    }
    public static m0.q_2 b(m0.q_2 p0, Object p1, java.lang.Double p2, androidx.compose.ui.input.pointer.PointerInputEventHandler p3) {
        return p0.c(new PointerInputElement(java.util.Arrays.asList(p1, p2), p3));
    }
    public static m0.q_2 b(m0.q_2 p0, java.lang.Float p1, float p2, Object p3) {
        return p3 instanceof androidx.compose.ui.input.pointer.PointerInputEventHandler
                ? p0.c(new PointerInputElement(java.util.Arrays.asList(p1, p2), (androidx.compose.ui.input.pointer.PointerInputEventHandler) p3))
                : p0;
    }
    public static m0.q_2 c(m0.q_2 p0, java.lang.Object[] p1, androidx.compose.ui.input.pointer.PointerInputEventHandler p2) {
        return p0.c(new PointerInputElement(java.util.Arrays.asList(p1), p2));
    }
}
