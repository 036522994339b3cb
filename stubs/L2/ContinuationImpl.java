// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the later name L2.ContinuationImpl; L2.BaseContinuation holds the work.
package L2;

public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
