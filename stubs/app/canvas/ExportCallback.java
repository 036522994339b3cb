// Hand-written stand-in for material3's slider onTap block under the later name app.canvas.ExportCallback (kind 2): a tap
// applies the press to the value (dispatchRawDelta(0)) and ends the gesture.
package app.canvas;

public final class ExportCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    private final DragSession session;
    private final int kind;

    public ExportCallback(DragSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        session.dispatchRawDelta(0f);
        session.gestureEnd();
        return kotlin.Unit.INSTANCE;
    }
}
