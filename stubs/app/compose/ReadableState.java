// Stand-in for the shipped Compose runtime's State under the later name ReadableState; every app.compose state is one.
package app.compose;

public interface ReadableState<T> {
    T getValue();
}
