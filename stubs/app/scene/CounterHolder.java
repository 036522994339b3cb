// Stand-in for the Compose runtime's holder of a pending-work counter under a later name (app.ui.compose.CommandBuffer
// case 11 fires a trigger when it is back at zero).
package app.scene;

public class CounterHolder {
    public final Object counter = new java.util.concurrent.atomic.AtomicInteger();
}
