// Stand-in for the shipped Compose runtime's MutableState under the later name runtime.StateValue; W.Z_2, the real
// snapshot state, implements it.
package runtime;

public interface StateValue extends androidx.compose.runtime.MutableState<Object> {
}
