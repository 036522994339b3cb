// Hand-written stand-in for material3's TextField / OutlinedTextField under the later name
// app.canvas.TextFieldComposable: as the short-named field (S.e1_2), a node that carries the field's value and its
// onValueChange (M0.InputElement, which typing calls), its label inside, and its placeholder while the value is empty.
package app.canvas;

public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    public static void field(Object value, Object onValueChange, boolean enabled, Object modifier, Object label,
            Object placeholder, Object composer) {
        field(value, onValueChange, enabled, modifier, label, placeholder, composer, null);
    }

    /** As field, the keyboard's action key running onImeAction (KeyboardActions' action). */
    public static void field(Object value, Object onValueChange, boolean enabled, Object modifier, Object label,
            Object placeholder, Object composer, Object onImeAction) {
        String text = value == null ? "" : value instanceof CharSequence ? value.toString() : String.valueOf(value);
        Object shown = text.isEmpty() && placeholder != null ? (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            if (label != null) ((kotlin.jvm.functions.Function2<Object, Object, Object>) label).invoke(c, 0);
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) placeholder).invoke(c, 0);
        } : label;
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.TextElement(text, 0L, 0L))
                .c(new M0.InputElement(onValueChange, enabled, onImeAction)), null, shown);
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, isError, visualTransformation?, maxLines, minLines, ..., composer, ...) */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object style,
            Object label, Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, boolean isError,
            int p13, int p14, Object p15, Object p16, Object composer, int changed, int changed1, int defaults) {
        // A defaulted enabled (bit 3 of defaults) is true.
        field(value, onValueChange, enabled || (defaults & 8) != 0, modifier, label, placeholder, composer);
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, supportingText, placeholder, label,
     *  isError, ..., singleLine, maxLines, minLines, ..., composer, ...) */
    public static void showField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object style,
            Object supporting, Object placeholder, Object label, boolean isError, Object p10, Object imeOptions, Object decoration,
            boolean singleLine, int maxLines, int minLines, Object p16, Object p17, Object composer, int changed, int defaults) {
        field(value, onValueChange, enabled, modifier, label, placeholder, composer);
    }
}
