// Stand-in for Compose foundation's detectDragGestures under a later name: hands on to q.I_2.f (onDragStart, onDragEnd, onDrag,
// the defaults mask).
package app.gestures;

public class DragGestures {
    public static java.lang.Object detectDrags(G0.C_2 p0, app.input.DragStartHandler p1, Object p2, Object p3, Object p4, int p5) {
        return q.I_2.f(p0, p1, p2, p3, p4, p5);
    }
}
