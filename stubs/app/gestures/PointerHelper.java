// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.gestures;

@SuppressWarnings({"unchecked", "unused"})
public class PointerHelper {
    public static java.lang.Object detectDrag(androidx.compose.ui.input.pointer.PointerInputScope p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
    public static java.lang.Object detectDrags(app.input.PointerInputContext p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
}
