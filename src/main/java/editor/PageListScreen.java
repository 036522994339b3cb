/*
 * Composes a page list as one column of two sections. Each section is a title followed by one text
 * button per entry, and a tap passes that entry to the section's callback. content runs in a
 * fixed-key group and registers a restart block that composes it again with the same arguments.
 */
package editor;

import java.util.List;

/**
 * The page list screen of PanelContent kind 4: the two titles it is handed, each over its list, one
 * text button a row; a row runs its list's callback with the entry. No file builds that panel.
 */
public final class PageListScreen {
    private PageListScreen() {
    }

    public static void content(PageListModel model, List firstList, List secondList, String firstText, String secondText,
            T2.a_2 onDismiss, T2.c_2 firstCallback, T2.c_2 secondCallback, W.G_2 composer, int changed) {
        composer.e0(-1763208291);
        // The body runs when bit 1 of changed is set or the low two bits are not 2; otherwise X
        // skips it.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            T2.e_2 column = (c, flags) -> {
                W.G_2 inner = (W.G_2) c;
                section(firstText, firstList, firstCallback, inner);
                section(secondText, secondList, secondCallback, inner);
                return kotlin.Unit.INSTANCE;
            };
            M0.Emit.layout(composer, m0.n_2.a, new u.y_2(null), column);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            // changed | 1 sets the bit that U reads as its first argument, so the rerun composes
            // the body.
            scope.d = (c, flags) -> {
                content(model, firstList, secondList, firstText, secondText, onDismiss, firstCallback, secondCallback, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    private static void section(String title, List entries, T2.c_2 onPick, W.G_2 composer) {
        S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        for (Object entry : entries) {
            // Each entry gets its own click lambda, so a tap passes that row's own entry.
            T2.a_2 onClick = () -> {
                onPick.h(entry);
                return kotlin.Unit.INSTANCE;
            };
            T2.e_2 label = (c, flags) -> {
                S.U2_2.b(String.valueOf(entry), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            };
            S.u1_2.l(onClick, null, false, null, null, null, new g0.e_2(0, label, false), composer, 805306368, 510);
        }
    }
}
