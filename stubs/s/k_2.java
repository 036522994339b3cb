// Hand-written stand-in for Compose foundation's MutableInteractionSource: the interactions emitted go to a
// kotlinx-coroutines shared flow (as foundation's does); with no collector they are dropped.
package s;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class k_2 {
    public final MutableSharedFlow<j_2> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    /** interactions, as the modifier nodes' collectors read it */
    public final MutableSharedFlow<j_2> a = interactions;

    /** emit(interaction): the buffer never suspends the emitter (the oldest is dropped when full). */
    public void emit(j_2 interaction) {
        interactions.tryEmit(interaction);
    }

    /** The suspending emit(interaction, continuation); the buffer never suspends it. */
    public Object a(Object interaction, kotlin.coroutines.Continuation<?> continuation) {
        emit((j_2) interaction);
        return kotlin.Unit.INSTANCE;
    }

    /** tryEmit(interaction) */
    public void b(Object interaction) {
        emit((j_2) interaction);
    }
}
