// Stand-in for ChannelFlow's producer block under the shrunk name i3.e_2: runs the flow's collectTo in the producer scope.
package i3

import kotlinx.coroutines.channels.ProducerScope

class e_2(private val source: f_2, completion: Any?, kind: Int) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = source.collectTo(scope)
}
