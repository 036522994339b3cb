package app.ui.compose;

/**
 * The account worker that SwitchTask kind 2 launches with the repository and its busy flag (kind 17).
 * No file builds SwitchTask kind 2, so the body is never reached: the worker finishes without doing
 * anything.
 */
public final class SuspendLambdaWorker extends L2.i_2 implements T2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendLambdaWorker(Object first, Object second, Object continuation, int kind) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new SuspendLambdaWorker(first, second, completion, kind);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((SuspendLambdaWorker) m((J2.c_2) continuation, receiver)).p(F2.o_2.a);
    }

    @Override
    public final Object p(Object result) {
        return F2.o_2.a;
    }
}
