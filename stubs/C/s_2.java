// Hand-written stand-in for Compose foundation's BasicTextField under its short name: a node that carries the field's
// text (a: a TextFieldValue, b: a String) in its style's colour and size, taking typed text (a), and the decoration box composed around an inner field that draws nothing more (the text is on the node).
package C;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class s_2 {
    private s_2() {
    }

    /** BasicTextField(value: TextFieldValue, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     *  keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource,
     *  cursorBrush, decorationBox, composer, changed, changed1, defaults) */
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, Object style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        String text = value instanceof c1.TextFieldValue ? ((c1.TextFieldValue) value).a.n : "";
        // Typed text reaches onValueChange as a TextFieldValue with the cursor at its end.
        kotlin.jvm.functions.Function1<Object, Object> typed = t -> ((kotlin.jvm.functions.Function1<Object, Object>) onValueChange)
                .invoke(new c1.x_2(t, X0.E_2.b(t.toString().length(), t.toString().length()), 0));
        field(text, M0.Emit.modifier(modifier).c(new M0.InputElement(typed)), style, decorationBox, composer);
    }

    /** As a, for a String value. */
    public static void b(Object value, Object onValueChange, Object modifier, boolean enabled, Object style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        field(value == null ? "" : value.toString(), modifier, style, decorationBox, composer);
    }

    @SuppressWarnings("unchecked")
    private static void field(String text, Object modifier, Object style, Object decorationBox, Object composer) {
        X0.N_2 s = style instanceof X0.N_2 ? (X0.N_2) style : null;
        m0.q_2 m = M0.Emit.modifier(modifier).c(new M0.TextElement(text, s == null ? 0L : s.color, s == null ? 0L : s.fontSize));
        T2.e_2 inner = (c, changed) -> kotlin.Unit.INSTANCE;
        Function2<Object, Object, Object> content = decorationBox instanceof Function3
                ? (c, changed) -> ((Function3<Object, Object, Object, Object>) decorationBox).invoke(inner, c, 0) : null;
        M0.Emit.layout(composer, m, null, content);
    }
}
