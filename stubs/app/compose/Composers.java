// Stand-in for the shipped Compose runtime's Composer companion under a later name: EMPTY is the empty-slot marker.
package app.compose;

public final class Composers {
    public static final EmptySlot EMPTY = EmptySlot.EMPTY;

    private Composers() {
    }
}
