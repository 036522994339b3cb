// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the later name L2.BaseContinuation, for continuations
// whose invokeSuspend declares checked exceptions: it runs the body through a real ContinuationImpl and resumes it
// through that one's interceptor, so it resumes on the real dispatcher.
package L2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class BaseContinuation implements J2.Continuation {
    private final ContinuationImpl body;

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        this.body = new ContinuationImpl(completion) {
            @Override
            protected Object invokeSuspend(Object result) {
                try {
                    return BaseContinuation.this.invokeSuspend(result);
                } catch (Exception e) {
                    throw U2.j_2.<RuntimeException>sneaky(e);
                }
            }
        };
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public CoroutineContext getContext() {
        return body.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        body.intercepted().resumeWith(result);
    }
}
