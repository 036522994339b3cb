// Stand-in for the Compose foundation / material3 interaction collectors under the short name C.w0_2, written from
// their callers: kind 0 collects C.x0_2's interactions into a list, kind 4 S.X2_2's into a reference. The plain host
// draws no focus or press indication, so the interactions are let go.
package C;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class w0_2 implements FlowCollector<Object> {
    public final int kind;
    public final Object target;
    public final Object node;

    public w0_2(int kind, Object target, Object node) {
        this.kind = kind;
        this.target = target;
        this.node = node;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
