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
}
