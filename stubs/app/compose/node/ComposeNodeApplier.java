// Stand-in for the shipped Compose UI node's constructor type under the later name
// app.compose.node.ComposeNodeApplier.
package app.compose.node;

public interface ComposeNodeApplier extends ComposeNodeFactory {
}
