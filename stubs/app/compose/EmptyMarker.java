// Stand-in for the shipped Compose runtime's empty-slot marker type (Composer.Empty) under a later name.
package app.compose;

public interface EmptyMarker extends W.c_2 {
    EmptySlot DEFAULT = EmptySlot.EMPTY;
    EmptySlot EMPTY = EmptySlot.EMPTY;
}
