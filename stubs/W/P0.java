// Stand-in for the shipped Compose runtime's flow collector of collectAsState/produceState under its short name:
// case 0 writes each value the flow emits into the produce-state scope W.o0_2 (field a).
package W;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class P0 implements FlowCollector<Object> {
    public final Object a;
    public final int b;

    public P0(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        ((o0_2) a).setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
