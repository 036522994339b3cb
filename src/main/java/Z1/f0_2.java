package Z1;

/**
 * The content of one tab of the page panel (CodeBlockUi.tabItem): its icon over its label, in the
 * accent colour while the tab is selected and in the muted text colour otherwise.
 */
public final class f0_2 implements T2.e_2 {
    public final boolean selected;
    public final v2.c_2 colors;
    public final z0.f_2 icon;
    public final String label;

    public f0_2(boolean selected, v2.c_2 colors, z0.f_2 icon, String label) {
        this.selected = selected;
        this.colors = colors;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        if (c.U(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            long tint = v2.e_2.c(this.selected ? this.colors.e : this.colors.i);
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), (T2.e_2) (inner, ignored) -> {
                S.u0_2.b(this.icon, null, null, tint, inner, 0, 4);
                S.U2_2.b(this.label, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 262136);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
