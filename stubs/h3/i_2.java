// Stand-in for the flow collectors of Compose animation under the shrunk name h3.i_2. Kind 2 is AnimatedVisibility's
// "dispose after exit" collector: for each exit-finished flag of the transition (m.h0_2: i current state, j target
// state) it sets the produced state (W.o0_2) to the dispose block's answer for the two states, or false while the exit
// runs; the block is read from its updated state each time.
package h3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class i_2 implements FlowCollector<Object> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public i_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (kind != 2) {
            throw new IllegalStateException("h3.i_2 kind " + kind);
        }
        W.o0_2 produced = (W.o0_2) first;
        m.h0_2 transition = (m.h0_2) second;
        kotlin.jvm.functions.Function2 shouldDispose =
                (kotlin.jvm.functions.Function2) ((androidx.compose.runtime.MutableState) third).getValue();
        produced.setValue(((Boolean) value).booleanValue() ? shouldDispose.invoke(transition.i, transition.j) : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
