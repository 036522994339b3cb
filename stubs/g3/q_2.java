// Stand-in for kotlinx.coroutines.channels.SendChannel under the shrunk name g3.q_2; every one is a real SendChannel.
package g3;

public interface q_2 extends kotlinx.coroutines.channels.SendChannel {
}
