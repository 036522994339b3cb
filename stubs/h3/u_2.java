// Stand-in for kotlinx.coroutines.flow.FlowKt (emitAll from a channel) under the shrunk name h3.u_2: f = emitAll with the
// caller's continuation; consume cancels the channel when done, as the real emitAll does.
package h3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class u_2 {
    private u_2() {
    }

    public static Object f(FlowCollector collector, ReceiveChannel channel, boolean consume, Object continuation) {
        Continuation cont = (Continuation) continuation;
        return consume ? FlowKt.emitAll(collector, channel, cont) : FlowKt.emitAll(collector, FlowKt.receiveAsFlow(channel), cont);
    }
}
