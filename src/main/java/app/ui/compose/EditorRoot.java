/*
 * Holds everything needed to compose an editor's inner content. When invoked, it wraps a
 * ScreenContent built from those fields in a composable lambda and passes that lambda to the
 * content function supplied by the caller. When the composer's U check fails, composition of this
 * group is skipped instead. The fields are only passed on, never changed.
 */
package app.ui.compose;

public final class EditorRoot implements T2.e_2 {
    /**
     * The outer function supplied by the caller. e calls it with the wrapped inner content, the
     * composer and the constant 6.
     */
    public final T2.f_2 content;
    public final TextFieldState state;
    public final X0.N_2 layoutResult;
    public final int minLines;
    public final int maxLines;
    public final LayoutConfig textLayout;
    public final c1.x_2 textStyle;
    public final c1.F_2 textFieldState;
    public final m0.q_2 selectionStart;
    public final m0.q_2 selectionEnd;
    public final m0.q_2 composition;
    public final m0.q_2 decorationBox;
    public final z.c_2 keyboardOptions;
    public final N.B0_2 controller;
    public final boolean singleLine;
    public final T2.c_2 onImeAction;
    public final c1.q_2 offsetMapping;
    public final j1.d_2 scrollState;

    public EditorRoot(
        T2.f_2 function3,
        TextFieldState state,
        X0.N_2 textLayout,
        int minLines,
        int maxLines,
        LayoutConfig layoutCache,
        c1.x_2 textStyle,
        c1.F_2 textFieldState,
        m0.q_2 selectionStart,
        m0.q_2 selectionEnd,
        m0.q_2 composition,
        m0.q_2 decorationBox,
        z.c_2 keyboardOptions,
        N.B0_2 controller,
        boolean singleLine,
        T2.c_2 onImeAction,
        c1.q_2 offsetMapping,
        j1.d_2 scrollState
    ) {
        this.content = function3;
        this.state = state;
        this.layoutResult = textLayout;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textLayout = layoutCache;
        this.textStyle = textStyle;
        this.textFieldState = textFieldState;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composition = composition;
        this.decorationBox = decorationBox;
        this.keyboardOptions = keyboardOptions;
        this.controller = controller;
        this.singleLine = singleLine;
        this.onImeAction = onImeAction;
        this.offsetMapping = offsetMapping;
        this.scrollState = scrollState;
    }

    @Override
    public final Object e(Object a, Object b) {
        W.G_2 composer = (W.G_2) a;
        int updatedFlags = ((Number) b).intValue();
        // U receives the low bit of the flag word and whether its two low bits differ from 2; for
        // example, b = 2 yields false, while b = 3 or b = 0 yields true. When U returns false, X
        // is called and nothing is composed.
        if (composer.U(updatedFlags & 1, (updatedFlags & 3) != 2)) {
            // The fields go to ScreenContent in the order its constructor expects. The g0.j_2.d
            // wrapper gets a constant key and this composer.
            final g0.e_2 content = g0.j_2.d(
                -44346382,
                new ScreenContent(
                    state,
                    layoutResult,
                    minLines,
                    maxLines,
                    textLayout,
                    textStyle,
                    textFieldState,
                    selectionStart,
                    selectionEnd,
                    composition,
                    decorationBox,
                    keyboardOptions,
                    controller,
                    singleLine,
                    onImeAction,
                    offsetMapping,
                    scrollState
                ),
                composer
            );
            this.content.d(content, composer, 6);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
