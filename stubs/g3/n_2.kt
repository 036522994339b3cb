// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under the shrunk name g3.n_2 (g0 = start): a real coroutine in
// the given context that runs the producer block with the channel to send to, and closes the channel when it ends (cancels
// it when it fails); receivers read the same real channel, and cancelling it cancels the producer too.
package g3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class n_2(private val parentContext: CoroutineContext, private val channel: Channel<Any?>) : ReceiveChannel<Any?> by channel {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun g0(start: CoroutineStart, receiver: Any?, block: Any?): Job {
        val body = block as suspend ProducerScope<Any?>.() -> Unit
        val started = CoroutineScope(parentContext).launch(start = start) {
            val producer = object : ProducerScope<Any?>, CoroutineScope by this, SendChannel<Any?> by channel {
                override val channel: SendChannel<Any?> get() = this@n_2.channel
            }
            producer.body()
        }
        started.invokeOnCompletion { cause ->
            if (cause == null) channel.close() else channel.cancel(cause as? CancellationException ?: CancellationException(null, cause))
        }
        job = started
        return started
    }

    override fun cancel(cause: CancellationException?) {
        channel.cancel(cause)
        job?.cancel(cause)
    }
}
