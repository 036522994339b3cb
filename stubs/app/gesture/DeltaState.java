// Stand-in for Compose foundation's DefaultDraggableState under the later name app.gesture.DeltaState: the drag state
// that rememberDraggableState builds around its onDelta callback, which receives each drag delta.
package app.gesture;

public class DeltaState {
    public final functions.Callback onDelta;

    public DeltaState(functions.Callback onDelta) {
        this.onDelta = onDelta;
    }
}
