/*
 * Composable body of a note text field that holds all of the field's settings. When composer.U
 * reports work to do, it builds a modifier and hands every setting to C.s_2.b. The decoration
 * passed along is a DirectAiClaim that gets the leading, placeholder, trailing and supporting
 * contents together with the text, enabled, line and keyboard settings. When leadingContent is
 * set, the base modifier is first passed through U0.n_2.a and u.d_2.D.
 */
package app.canvas;

public final class NoteTextFieldContent implements T2.e_2 {
    public final m0.q_2 modifier;
    public final T2.e_2 leadingContent;
    /**
     * Read here only for its brushColor, which is wrapped in t0.P; the object itself is also
     * handed to DirectAiClaim.
     */
    public final HomeActions textStyleSource;
    public final String text;
    public final T2.c_2 colors;
    public final boolean enabled;
    public final X0.N_2 textStyle;
    public final C.u0_2 textFieldState;
    public final C.t0_2 interactionSource;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final c1.F_2 visualTransformation;
    public final s.k_2 keyboardOptions;
    public final T2.e_2 placeholder;
    public final T2.e_2 trailingContent;
    public final T2.e_2 supportingContent;
    public final t0.N_2 shape;

    public NoteTextFieldContent(m0.q_2 modifier, T2.e_2 leadingContent, HomeActions homeActions, String str, T2.c_2 callback, boolean z, X0.N_2 textStyle, C.u0_2 textFieldState, C.t0_2 interactionSource, boolean z2, int i, int i2, c1.F_2 visualTransformation, s.k_2 keyboardOptions, T2.e_2 placeholder, T2.e_2 trailingContent, T2.e_2 supportingContent, t0.N_2 shape) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.textStyleSource = homeActions;
        this.text = str;
        this.colors = callback;
        this.enabled = z;
        this.textStyle = textStyle;
        this.textFieldState = textFieldState;
        this.interactionSource = interactionSource;
        this.singleLine = z2;
        this.minLines = i;
        this.maxLines = i2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.shape = shape;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            T2.e_2 leading = this.leadingContent;
            m0.q_2 companion = m0.n_2.a;
            if (leading != null) {
                composer.d0(-903490605);
                // The A.b_2(23) is created only while the slot still holds the W.j_2.a marker and
                // is stored with n0, so later passes reuse the stored object.
                Object remembered = composer.R();
                if (remembered == W.j_2.a) {
                    remembered = new A.b_2(23);
                    composer.n0(remembered);
                }
                companion = u.d_2.D(U0.n_2.a(companion, true, (T2.c_2) remembered), 0.0f, T.A_2.e(composer), 0.0f, 0.0f, 13);
                composer.q(false);
            } else {
                // Both branches open with d0 and close with q(false), so the calls stay paired
                // whichever branch runs.
                composer.d0(-903106918);
                composer.q(false);
            }
            // The caller's modifier comes first, then the leading-dependent part, which stays the
            // plain m0.n_2.a when there is no leading content.
            m0.q_2 combined = this.modifier.c(companion);
            T.g_2.d(2131427466, composer);
            float f = T.A_2.a;
            // The combined modifier is bounded by FieldDefaults.minWidth and minHeight through
            // u.D0_2.a before it reaches C.s_2.b.
            C.s_2.b(this.text, this.colors, u.D0_2.a(combined, FieldDefaults.minWidth, FieldDefaults.minHeight), this.enabled, this.textStyle, this.textFieldState, this.interactionSource, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, null, this.keyboardOptions, new t0.P(this.textStyleSource.brushColor), g0.j_2.d(-1189274459, new DirectAiClaim(this.text, this.enabled, this.singleLine, this.visualTransformation, this.keyboardOptions, this.leadingContent, this.placeholder, this.trailingContent, this.supportingContent, this.textStyleSource, this.shape), composer), composer, 0, 196608, 4096);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
