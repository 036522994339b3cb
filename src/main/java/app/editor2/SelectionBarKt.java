package app.editor2;

import kotlin.jvm.functions.Function2;

/**
 * The library's selection bar: shown while notes are selected, with the selected count, a button that clears the
 * selection, one that selects every listed note, and the bulk actions DrawerKt hands in (a RowScope content).
 */
public final class SelectionBarKt {
    /** The bar's height in dp; DrawerKt pads the list by it and keeps drag auto-scroll clear of it. */
    public static final float BarHeight = 56.0F;

    private SelectionBarKt() {
    }

    public static final void SelectionBar(int selectedCount, T2.a_2 onClearSelection, T2.a_2 onSelectAll,
            Object actions, W.G_2 composer, int changed) {
        composer.d0(-866844827);
        m0.q_2 barModifier = u.D0_2.h(u.D0_2.f(m0.n_2.a, 1.0F), BarHeight);
        Function2<Object, Object, Object> content = (rowComposer, rowChanged) -> {
            W.G_2 c = (W.G_2) rowComposer;
            S.u1_2.g(onClearSelection, m0.n_2.a, true, null, null,
                    (T2.e_2) (iconComposer, iconChanged) -> {
                        S.u0_2.b(icons.Icons.Close, null, m0.n_2.a, 0L, iconComposer, 0, 4);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0, 0);
            S.U2_2.b(String.valueOf(selectedCount), m0.n_2.a, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, c, 0, 0, 262138);
            S.u1_2.g(onSelectAll, m0.n_2.a, true, null, null,
                    (T2.e_2) (iconComposer, iconChanged) -> {
                        S.u0_2.b(icons.Icons.checkmark, null, m0.n_2.a, 0L, iconComposer, 0, 4);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0, 0);
            // DrawerKt's actions (ListScreenLambda) take the composer alone, even wrapped as a composable lambda
            if (actions instanceof Function2) {
                ((Function2<Object, Object, Object>) actions).invoke(c, 0);
            } else if (actions instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) actions).invoke(new u.A0_2(), c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, barModifier, new u.z0_2(null), content);
        composer.q(false);
    }
}
