// Stand-in for the shipped Compose runtime's RememberObserver under a later name: the value that a remember-observer
// holder (PageSession) wraps.
package app.compose;

public interface SlotValue extends androidx.compose.runtime.RememberObserver {
}
