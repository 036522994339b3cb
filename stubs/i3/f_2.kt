// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow under the shrunk name i3.f_2 (b = context, n = capacity,
// A = buffer overflow; collectTo sends the flow's values into the producer's channel).
package i3

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.CoroutineContext

abstract class f_2(@JvmField val b: CoroutineContext, @JvmField val n: Int, @JvmField val A: BufferOverflow) {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}
