// Stand-in for kotlinx.coroutines.channels.Channel under the shrunk name g3.g_2; every one is a real Channel.
package g3;

public interface g_2 extends q_2, kotlinx.coroutines.channels.Channel {
}
