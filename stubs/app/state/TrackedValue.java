// Stand-in for the shipped Compose runtime's observed value under a later name: the value that a ValueObserver
// holds as current (app.ui.compose.CommandBuffer case 10 compares the two).
package app.state;

public class TrackedValue {
}
