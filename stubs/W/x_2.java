// Stand-in for the shipped Compose runtime's DisposableEffectResult under its short name: dispose() runs when the
// effect leaves the composition or its keys change.
package W;

public interface x_2 extends androidx.compose.runtime.DisposableEffectResult {
}
