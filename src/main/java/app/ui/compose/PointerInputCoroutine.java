package app.ui.compose;

/**
 * The two pointer-input loops that StorageCoroutine kind 0 launches side by side in its receiver scope
 * (kinds 1 and 2). No file builds StorageCoroutine kind 0, so neither body is reached: each loop
 * finishes without doing anything.
 */
public final class PointerInputCoroutine extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputCoroutine(Object first, Object second, Object continuation, int kind) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new PointerInputCoroutine(first, second, completion, kind);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((PointerInputCoroutine) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
