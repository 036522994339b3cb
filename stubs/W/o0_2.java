// Stand-in for the shipped Compose runtime's ProduceStateScope under its short name: the state that W.p_2's
// produceState returns, together with the coroutine scope its producer runs in.
package W;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class o0_2 implements androidx.compose.runtime.ProduceStateScope, e3.u_2 {
    private final Z_2 state;
    private final CoroutineScope scope;

    public o0_2(Z_2 state, CoroutineScope scope) {
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1 component2() {
        return state.component2();
    }

    /** Suspends until the producer is cancelled, then runs onDispose. */
    @Override
    public Object awaitDispose(kotlin.jvm.functions.Function0 onDispose, kotlin.coroutines.Continuation cont) {
        kotlinx.coroutines.CancellableContinuationImpl waiting = new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(cont), kotlinx.coroutines.DispatchedTaskKt.MODE_CANCELLABLE);
        waiting.initCancellability();
        waiting.invokeOnCancellation(cause -> {
            onDispose.invoke();
            return kotlin.Unit.INSTANCE;
        });
        return waiting.getResult();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
