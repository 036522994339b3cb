// Stand-in for the shipped Compose UI node's constructor type under the later name
// app.compose.core.ComposeNodeApplier.
package app.compose.core;

public interface ComposeNodeApplier extends ComposeNodeFactory {
}
