// Stand-in for the shipped Compose runtime's derived State under the later name runtime.DerivedCell;
// app.compose.DerivedState implements it.
package runtime;

public interface DerivedCell extends androidx.compose.runtime.State<Object> {
}
