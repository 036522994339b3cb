// Stand-in for the shipped Compose runtime's MutableState under a later name; W.Z_2, the real snapshot state,
// implements it.
package app.compose;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
