// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the later name L2.SuspendStep; L2.BaseContinuation holds the work.
package L2;

public abstract class SuspendStep extends BaseContinuation {
    public SuspendStep(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
