package app.shared;

/**
 * The account screen's text-field labels (kinds 22 to 29: the password, confirmation and email
 * fields). The first commit holds none of their texts, so a label slot composes nothing and the field
 * shows without a label.
 */
public final class SharedContent implements T2.e_2 {
    public final int kind;

    /** marker only tells this overload apart from a single-int one, as in ComposeSlotRenderer. */
    public SharedContent(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object first, Object second) {
        W.G_2 composer = (W.G_2) first;
        int changed = (Integer) second;
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
        }
        return F2.o_2.a;
    }
}
