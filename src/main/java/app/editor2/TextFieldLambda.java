/*
 * Draws one text field whose text is read from textState and whose colors S.T0_2.d derives from
 * colorFrom, colorTo, lineHeight and letterSpacing. Edits go to a StateUpdater wrapping the same
 * textState. That object is taken from composer.R and is built and handed to composer.n0 only when
 * composer.R returns the W.j_2.a marker.
 */
package app.editor2;

public final class TextFieldLambda implements T2.f_2 {
    public final W.Z_2 textState;
    public final long colorFrom;
    public final long colorTo;
    public final long lineHeight;
    public final long letterSpacing;

    public TextFieldLambda(long colorFrom, long colorTo, long lineHeight, long letterSpacing, W.Z_2 textState) {
        this.colorFrom = colorFrom;
        this.colorTo = colorTo;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textState = textState;
    }

    @Override
    public final Object d(final Object modifier, Object _composer, final Object chamgedFlag) {
        final m0.q_2 m = (m0.q_2) modifier;
        final W.G_2 composer = (W.G_2) _composer;
        int flag = (Integer) chamgedFlag;
        U2.j_2.f("m", m);
        if ((flag & 6) == 0) {
            flag |= composer.g(m) ? 4 : 2;
        }
        // Mask 19 covers bits 1, 2 and 16. The body is skipped only when that part of the flag
        // equals 18, for example flag 18 or 22.
        if (composer.U(flag & 1, (flag & 19) != 18)) {
            S.T0_2 textFieldDefaults = S.T0_2.a;
            // colorFrom fills the first two color slots and colorTo the next two; the final int is
            // passed unchanged.
            S.F2_2 colors = S.T0_2.d(colorFrom, colorFrom, colorTo, colorTo, 0L, lineHeight, letterSpacing, 0L, composer, 2147477452);
            String text = (String) textState.getValue();
            // The field's modifier is derived from the incoming m, not built fresh, so the
            // caller's modifier chain carries through.
            m0.q_2 modifier2 = u.D0_2.j(m, 52, 0.0f, 2);
            Object textField = composer.R();
            if (textField == W.j_2.a) {
                textField = new StateUpdater(textState, 17);
                composer.n0(textField);
            }
            // The label and placeholder are shared values from EditorComposables, and the trailing
            // ints are passed as given.
            S.e1_2.b(text, (T2.c_2) textField, modifier2, false, null, null, EditorComposables.fieldLabel, EditorComposables.fieldPlaceholder, null, null, null, null, true, 0, 0, B.e_2.a(16), colors, composer, 113246256, 12582912, 1965688);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
