package app.ui3;

/**
 * The plugin screen's import button (ActionIconLambda kind 0): a text button that runs the action it is
 * handed. Its label's text is not in the first commit, so it shows none.
 */
public final class PluginScreenKt {
    private static final g0.e_2 importLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);

    private PluginScreenKt() {
    }

    public static void ImportButton(T2.a_2 action, W.G_2 composer, int changed) {
        composer.e0(-1215367402);
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u1_2.l(action, null, false, null, null, null, importLabel, composer, 805306368, 510);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                ImportButton(action, (W.G_2) c, changed | 1);
                return F2.o_2.a;
            };
        }
    }

    /** A plugin page's controls, whose body the code does not hold: an empty box. */
    public static void PageControls(int index, int mask, T2.a_2 action, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
