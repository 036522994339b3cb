package app.ui3;

/**
 * The pointer-event block that PointerInputHandler hands to awaitPointerEventScope. Its body is not in the first commit
 * and nothing uses the handler, so the block waits for no event and returns at once.
 */
public final class PointerEventsBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object continuation;

    public PointerEventsBlock(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
