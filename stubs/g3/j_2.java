// Stand-in for kotlinx.coroutines.channels.ChannelKt (Channel(capacity, onBufferOverflow)) under the shrunk name g3.j_2:
// a = the real factory (the int is the default-argument mask).
package g3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class j_2 {
    private j_2() {
    }

    public static Channel a(int capacity, int defaults, BufferOverflow overflow) {
        return ChannelKt.Channel(capacity, overflow == null ? BufferOverflow.SUSPEND : overflow, null);
    }
}
