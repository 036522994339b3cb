// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the later name L2.SuspendLambda: create is m or create(completion, value), the body invokeSuspend.
package L2;

public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create: a subclass writes this one or create(Continuation, Object). */
    public J2.Continuation m(J2.Continuation completion, Object value) {
        return create(completion, value);
    }

    public J2.Continuation create(J2.Continuation completion, Object value) {
        return (J2.Continuation) create((kotlin.coroutines.Continuation) completion, value);
    }

    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return m(completion, value);
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return m(J2.c_2.of(completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object p(Object result) {
        return invokeSuspend(result);
    }
}
