// Stand-in for a Compose UI / foundation / material3 class, written from its callers (e, f: detectDragGestures, in
// DragGestures.kt).
package q;

@SuppressWarnings({"unchecked", "unused"})
public class I_2 {
    public static float a_3;
    /** detectDragGestures(scope, onDragStart, onDragEnd, onDragCancel, onDrag, continuation) */
    public static java.lang.Object e(G0.C_2 p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return q.DragGesturesKt.detectDragGestures(p0, p1, p2, p4, p3, (kotlin.coroutines.Continuation) p5);
    }
    /** detectDragGestures(scope, onDragStart, onDragEnd, onDrag, continuation, defaults mask) */
    public static java.lang.Object f(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        return q.DragGesturesKt.detectDragGestures((G0.C_2) p0, p1, p2, p3, null, (kotlin.coroutines.Continuation) p4);
    }
}
