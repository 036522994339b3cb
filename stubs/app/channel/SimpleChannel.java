// Stand-in for a kotlinx.coroutines channel's non-suspending send (trySend) under a later name; g3.c_2, the channel
// under its short name, is one (app.ui.compose.CommandBuffer case 20 hands it a value).
package app.channel;

public interface SimpleChannel {
    Object send(Object element);
}
