// Hand-written stand-in for material3's TextField / OutlinedTextField under the later name
// app.canvas.TextFieldComposable: as the short-named field (S.e1_2), a node that carries the field's value, its label inside.
package app.canvas;

public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    private static void field(Object value, Object modifier, Object label, Object composer) {
        String text = value == null ? "" : value instanceof CharSequence ? value.toString() : String.valueOf(value);
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.TextElement(text, 0L, 0L)), null, label);
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, isError, visualTransformation?, maxLines, minLines, ..., composer, ...) */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object style,
            Object label, Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, boolean isError,
            int p13, int p14, Object p15, Object p16, Object composer, int changed, int changed1, int defaults) {
        field(value, modifier, label, composer);
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, supportingText, placeholder, label,
     *  isError, ..., singleLine, maxLines, minLines, ..., composer, ...) */
    public static void showField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object style,
            Object supporting, Object placeholder, Object label, boolean isError, Object p10, Object imeOptions, Object decoration,
            boolean singleLine, int maxLines, int minLines, Object p16, Object p17, Object composer, int changed, int defaults) {
        field(value, modifier, label, composer);
    }
}
