// Stand-in for a Compose foundation drag observer under a later name, written from its caller (ActionHandler): a drag
// starts at a packed position from an input source, then gets packed deltas.
package app.ui.compose;

public interface PointerTracker {
    void onStart(long position, app.interaction.InputSource source);

    void onDelta(long delta);
}
