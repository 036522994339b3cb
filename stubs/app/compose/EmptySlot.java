// Stand-in for the shipped Compose runtime's Composer companion under a later name: each field is the empty-slot
// marker.
package app.compose;

public final class EmptySlot {
    public static final EmptyMarker EMPTY = EmptyMarker.DEFAULT;
    public static final EmptyMarker INSTANCE = EmptyMarker.DEFAULT;
    public static final EmptyMarker empty = EmptyMarker.DEFAULT;
    public static final EmptyMarker marker = EmptyMarker.DEFAULT;

    private EmptySlot() {
    }
}
