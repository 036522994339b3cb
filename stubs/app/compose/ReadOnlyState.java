// Stand-in for the shipped Compose runtime's State under a later name.
package app.compose;

public interface ReadOnlyState extends androidx.compose.runtime.State<Object> {
}
