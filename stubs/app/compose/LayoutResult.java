// Stand-in for the shipped Compose runtime's CompositionContext under a later name: wraps the real context that
// ComposeUtils.rememberCompositionContext remembers, the parent of a subcomposition.
package app.compose;

public final class LayoutResult {
    public final androidx.compose.runtime.CompositionContext real;

    public LayoutResult(androidx.compose.runtime.CompositionContext real) {
        this.real = real;
    }
}
