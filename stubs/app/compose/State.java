// Stand-in for the shipped Compose runtime's State under the later name State; W.Z_2, the real snapshot
// state, implements it.
package app.compose;

public interface State<T> extends androidx.compose.runtime.State<T> {
}
