// Stand-in for the shipped Compose runtime's DisposableEffectResult under a later name.
package app.compose;

public interface DisposableHandle extends androidx.compose.runtime.DisposableEffectResult {
}
