// Stand-in for the shipped Compose runtime's MutableState under the later name MutableState3; W.Z_2, the real snapshot
// state, implements it.
package app.compose;

public interface MutableState3<T> extends androidx.compose.runtime.MutableState<T> {
}
