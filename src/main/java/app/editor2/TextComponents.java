package app.editor2;

import com.belvalin.core.text.TextFormat;

/**
 * The format row of ComposeLambda case 17: a button that runs onClick. The format's label is not in
 * the first commit, so the button shows none. No file builds that case.
 */
public final class TextComponents {
    private static final g0.e_2 emptyLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> kotlin.Unit.INSTANCE, false);

    private TextComponents() {
    }

    public static void FormatRow(NoteEditor editor, TextFormat format, T2.a_2 onClick, W.G_2 composer, int changed) {
        composer.e0(1867013398);
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.u1_2.l(onClick, null, false, null, null, null, emptyLabel, composer, 805306368, 510);
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                FormatRow(editor, format, onClick, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
