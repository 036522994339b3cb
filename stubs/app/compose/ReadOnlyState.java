// Stand-in for the shipped Compose runtime's State under a later name.
package app.compose;

public interface ReadOnlyState<T> extends androidx.compose.runtime.State<T>, ReadableState<T> {
}
