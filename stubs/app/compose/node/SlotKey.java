// Stand-in for the shipped Compose UI node's property setter type under the later name app.compose.node.SlotKey:
// a block applied to a node with a value (Updater.set).
package app.compose.node;

public interface SlotKey extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
