// Hand-written stand-in for material3's slider onPress block under the later name app.canvas.DragCoroutine: the press
// (its scope, its position packed as a long) goes to the slider's state.
package app.canvas;

public final class DragCoroutine implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final DragSession session;

    public DragCoroutine(DragSession session, Object continuation) {
        this.session = session;
    }

    @Override
    public Object invoke(Object pressScope, Object position, Object continuation) {
        session.onPress(((Number) position).longValue());
        return kotlin.Unit.INSTANCE;
    }
}
