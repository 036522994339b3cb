// Stand-in for a cancellable handle of the shipped Compose runtime under its short name: cancel() stops it
// (app.ui.compose.ActionDispatcher's case 3 calls it when its job completes).
package W;

public interface d_2 {
    void cancel();
}
