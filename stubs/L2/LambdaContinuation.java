// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the later name L2.LambdaContinuation; L2.SuspendLambda holds the work.
package L2;

public abstract class LambdaContinuation extends SuspendLambda {
    public LambdaContinuation(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
