// Stand-in for the shipped Compose runtime's derived State under the later name runtime.DerivedValue;
// app.compose.DerivedState implements it.
package runtime;

public interface DerivedValue extends androidx.compose.runtime.State<Object> {
}
