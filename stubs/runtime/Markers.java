// Stand-in for the shipped Compose runtime's Composer companion under a later name: EMPTY is the empty-slot marker.
package runtime;

public final class Markers {
    public static final app.compose.EmptySlot EMPTY = app.compose.EmptySlot.EMPTY;

    private Markers() {
    }
}
