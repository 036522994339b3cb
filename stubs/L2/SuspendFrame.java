// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the later name L2.SuspendFrame; L2.BaseContinuation holds the work.
package L2;

public abstract class SuspendFrame extends BaseContinuation {
    public SuspendFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
