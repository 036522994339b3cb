// Stand-in for kotlinx.coroutines.flow.FlowCollector under the shrunk name h3.e_2 (c = emit); every one is a real FlowCollector.
package h3;

import kotlin.coroutines.Continuation;

public interface e_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object c(Object value, J2.c_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return c(value, J2.c_2.of(continuation));
    }
}
