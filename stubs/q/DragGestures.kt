// Hand-written stand-in for Compose foundation's detectDragGestures as q.I_2.f hands it on, one q.F_2 gesture after another: once a pointer moves past
// the touch slop, onDragStart gets where it went down, onDrag each change with its movement (boxed as offset.ClassifierRequest, an s0.a_2), and onDragEnd runs
// when the pointer lifts (onDragCancel when it goes away otherwise).
package q

suspend fun detectDragGestures(scope: G0.C_2, onDragStart: Any?, onDragEnd: Any?, onDrag: Any?, onDragCancel: Any? = null) {
    // each gesture runs the one-drag body (q.F_2), whose drag start is an s0.a_2
    val gesture = F_2(onDragStart, onDragEnd, onDragCancel, onDrag, null)
    while (true) gesture(scope)
}
