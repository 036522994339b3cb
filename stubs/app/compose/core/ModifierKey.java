// Stand-in for the shipped Compose UI node's update hook type under the later name app.compose.core.ModifierKey:
// a block applied to a node (Updater.reconcile).
package app.compose.core;

public interface ModifierKey extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
