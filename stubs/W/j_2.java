// Stand-in for the shipped Compose runtime's Composer companion: a is the empty-slot marker that G_2.R() returns
// for a slot nothing was remembered in yet.
package W;

public final class j_2 {
    public static final c_2 a = app.compose.EmptySlot.EMPTY;

    private j_2() {
    }
}
