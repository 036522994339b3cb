// Stand-in for the shipped Compose runtime's MutableState under the later name StateSlot; W.Z_2, the real snapshot
// state, implements it.
package app.compose;

public interface StateSlot extends ReadOnlyState<Object>, androidx.compose.runtime.MutableState<Object> {
}
