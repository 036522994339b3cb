// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the shrunk name L2.c_2 (p = invokeSuspend); extends the real one.
package L2;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements J2.Continuation {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object p(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return p(result);
        } catch (Exception e) {
            throw U2.j_2.<RuntimeException>sneaky(e);
        }
    }

    /** Wraps a Kotlin continuation so that Kotlin code can call a Java suspend method that takes a c_2; the result passes through. */
    public static c_2 wrap(kotlin.coroutines.Continuation completion) {
        return new c_2(completion) {
            @Override
            public Object p(Object result) {
                return result;
            }
        };
    }
}
