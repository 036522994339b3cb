package app.canvas

import e3.CoroutineScope
import k0.DocumentList
import s.k_2 as ActionHandler

/** Collects the handler's interactions into [content] with a collector built for this variant. */
class ReconnectWorker(
    private val channel: ActionHandler,
    private val content: DocumentList<Any>,
    private val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the caller is cancelled; each call builds a new
        // collector.
        channel.interactions.collect(C.w0_2(kind, content, null))
    }
}
