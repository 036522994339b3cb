// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrunk name L2.i_2 (m = create, p = invokeSuspend).
// It extends the real SuspendLambda, so a first-commit suspend lambda runs as a real coroutine on the real dispatchers.
package L2;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements J2.Continuation {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create: a subclass writes this one or the one below. */
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return (J2.c_2) m((kotlin.coroutines.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation m(kotlin.coroutines.Continuation completion, Object value) {
        return m(J2.c_2.of(completion), value);
    }

    public abstract Object p(Object result);

    /** The coroutine context, read as n. */
    public kotlin.coroutines.CoroutineContext getN() {
        return getContext();
    }

    @Override
    public Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return m(J2.c_2.of(completion), e3.u_2.of(value));
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return m(J2.c_2.of(completion), null);
    }
}
