// Stand-in for the shipped Compose UI node's property setter type under the later name app.compose.core.SlotKey:
// a block applied to a node with a value (Updater.set).
package app.compose.core;

public interface SlotKey extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
