package app.editor2;

/**
 * The content of a toggle icon button (kind 1): the icon, described by its label, tinted in the
 * button's content colour.
 */
public final class HeaderLabel implements T2.e_2 {
    public final z0.f_2 icon;
    public final String label;
    public final long contentColor;
    public final int kind;

    public HeaderLabel(z0.f_2 icon, String label, long contentColor, int kind) {
        this.icon = icon;
        this.label = label;
        this.contentColor = contentColor;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u0_2.b(this.icon, this.label, u.D0_2.n(m0.n_2.a, 22), this.contentColor, composer, 0, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
