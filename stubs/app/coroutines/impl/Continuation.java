// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the later name app.coroutines.impl.Continuation; L2.BaseContinuation holds the work.
package app.coroutines.impl;

public abstract class Continuation extends L2.BaseContinuation {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
