// Stand-in for kotlinx.coroutines.channels.ChannelKt (Channel()) under the later name g3.ChannelFactory; bit 1 of defaults: rendezvous.
package g3;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static c_2 create(int capacity, int defaults, T2.c_2 onUndeliveredElement) {
        return new c_2(kotlinx.coroutines.channels.ChannelKt.Channel((defaults & 1) != 0 ? 0 : capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (kotlin.jvm.functions.Function1) onUndeliveredElement));
    }
}
