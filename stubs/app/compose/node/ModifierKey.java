// Stand-in for the shipped Compose UI node's update hook type under the later name app.compose.node.ModifierKey:
// a block applied to a node (Updater.reconcile).
package app.compose.node;

public interface ModifierKey extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
