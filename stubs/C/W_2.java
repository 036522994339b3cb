// Stand-in for a Compose foundation indication's interaction collector under the short name C.W_2, written from its
// callers: kind 2 counts app.ui4.G_2's press, hover and focus interactions in three counters. The plain host draws no
// indication, so the interactions are let go.
package C;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class W_2 implements FlowCollector<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object node;
    public final int kind;

    public W_2(Object first, Object second, Object third, Object node, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
