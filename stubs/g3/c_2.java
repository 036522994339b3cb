// Stand-in for kotlinx.coroutines.channels.Channel under the shrunk name g3.c_2: wraps a real Channel.
package g3;

import kotlinx.coroutines.channels.Channel;

public final class c_2 implements ChannelIdentity, p_2, app.channel.SimpleChannel {
    public final Channel channel;

    public c_2(Channel channel) {
        this.channel = channel;
    }

    @Override
    public boolean offer(Object element) {
        return channel.offer(element);
    }

    /** trySend, under the later name app.channel.SimpleChannel.send: whether the element was taken */
    @Override
    public Object send(Object element) {
        return offer(element);
    }

    /** receive: suspends until an element is sent (the continuation is taken as Object so Kotlin state machines can pass it). */
    public Object c(Object continuation) {
        return channel.receive((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public void b(java.util.concurrent.CancellationException cause) {
        channel.cancel(cause);
    }
}
