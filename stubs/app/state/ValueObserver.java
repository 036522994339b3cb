// Stand-in for the shipped Compose runtime's value observer under a later name: its current value, the entries it
// keeps, and the handle that stops it (app.ui.compose.CommandBuffer case 10).
package app.state;

public class ValueObserver {
    public Object current;
    public final java.util.List<Object> entries = new java.util.ArrayList<>();
    public androidx.compose.runtime.DisposableEffectResult handle;
}
