// Hand-written stand-in for Compose foundation's CoreTextField under the later name app.ui.compose.EditorBody: hands on
// to the text field stand-in (C.s_2), a node that carries the field's text with its decoration box around it.
package app.ui.compose;

public final class EditorBody {
    private EditorBody() {
    }

    /** CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
     *  cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly?, decorationBox,
     *  composer, changed, defaults) */
    public static void compose(c1.x_2 value, T2.c_2 onValueChange, m0.q_2 modifier, X0.N_2 textStyle, c1.F_2 visualTransformation,
            T2.c_2 onTextLayout, s.k_2 interactionSource, t0.P cursorBrush, boolean softWrap, int maxLines, int minLines,
            c1.k_2 imeOptions, TextStyle keyboardActions, boolean enabled, T2.f_2 decorationBox, Object composer, int changed,
            int defaults) {
        C.s_2.a(value, onValueChange, modifier, enabled, textStyle, imeOptions, keyboardActions, !softWrap, maxLines, minLines,
                visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, 0, defaults);
    }
}
