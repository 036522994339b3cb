// Stand-in for kotlinx.coroutines.flow.Flow.collect under the shrunk name h3.t_2 (k = collect with the caller's continuation).
package h3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class t_2 {
    private t_2() {
    }

    public static Object k(Object flow, Object collector, Object continuation) {
        return ((Flow) flow).collect((FlowCollector) collector, (Continuation) continuation);
    }
}
