// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.gestures;

@SuppressWarnings({"unchecked", "unused"})
public class PointerHelper {
    /** detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation), as q.I_2.e hands it on */
    public static java.lang.Object detectDrag(androidx.compose.ui.input.pointer.PointerInputScope p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return q.I_2.e((G0.C_2) p0, p1, p2, p3, p4, p5); }
    /** detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation), as q.I_2.e hands it on */
    public static java.lang.Object detectDrags(app.input.PointerInputContext p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return q.I_2.e((G0.C_2) p0, p1, p2, p3, p4, p5); }
}
