// Hand-written stand-in for material3's OutlinedTextField under the later name app.canvas.InputFields: hands on to
// the text field stand-in (TextFieldComposable), a node that carries the field's value, its label inside.
package app.canvas;

public final class InputFields {
    private InputFields() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     *  trailingIcon, prefix, suffix, singleLine, maxLines, minLines, shape, colors, composer, ...) */
    public static void outlined(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object style,
            Object label, Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, boolean singleLine,
            int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        TextFieldComposable.textField(value, onValueChange, modifier, enabled, readOnly, style, label, placeholder, leading, trailing,
                prefix, suffix, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults);
    }
}
