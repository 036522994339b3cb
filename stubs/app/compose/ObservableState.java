// Stand-in for the shipped Compose runtime's MutableState under the later name ObservableState; W.Z_2, the real snapshot
// state, implements it.
package app.compose;

public interface ObservableState<T> extends androidx.compose.runtime.MutableState<T> {
}
