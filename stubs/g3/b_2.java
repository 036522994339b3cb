// Stand-in for kotlinx.coroutines.channels.ChannelIterator under the shrunk name g3.b_2 (b = hasNext with the caller's
// continuation, c = next): the real iterator of the channel that g3.c_2 wraps.
package g3;

import kotlinx.coroutines.channels.ChannelIterator;

public final class b_2 {
    private final ChannelIterator real;

    public b_2(c_2 channel) {
        this.real = channel.channel.iterator();
    }

    public Object b(Object continuation) {
        return real.hasNext((kotlin.coroutines.Continuation) continuation);
    }

    public Object c() {
        return real.next();
    }
}
