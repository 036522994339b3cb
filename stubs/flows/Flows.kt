// Hand-written stand-in for kotlinx.coroutines' ChannelFlowTransformLatest under the later name flows.Owner: its
// transform, which collectInto runs on one value for the collector (app.ui.compose.StateCollector mode 1 launches each).
package flows

import kotlinx.coroutines.flow.FlowCollector

interface Owner {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

suspend fun collectInto(state: Owner, latest: FlowCollector<Any?>, value: Any?) = state.transform(latest, value)
