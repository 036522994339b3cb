// Stand-in for the shipped Compose runtime's RememberObserverHolder under a later name: a slot value that wraps a
// remembered observer (wrapped()).
package app.compose;

public interface PageSession {
    androidx.compose.runtime.RememberObserver wrapped();
}
