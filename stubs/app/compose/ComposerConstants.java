// Stand-in for the shipped Compose runtime's Composer companion under a later name: empty is the empty-slot marker.
package app.compose;

public final class ComposerConstants {
    public static final EmptySlot empty = EmptySlot.EMPTY;

    private ComposerConstants() {
    }
}
