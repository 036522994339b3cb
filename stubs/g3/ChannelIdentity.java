// Stand-in for kotlinx.coroutines.channels.SendChannel under the later name g3.ChannelIdentity (offer = trySend succeeded).
package g3;

public interface ChannelIdentity {
    boolean offer(Object element);
}
