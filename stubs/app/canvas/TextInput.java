// Hand-written stand-in for material3's TextField under the later name app.canvas.TextInput: hands on to the text field
// stand-in (TextFieldComposable), a node that carries the field's value, its label inside.
package app.canvas;

public final class TextInput {
    private TextInput() {
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, label, ..., composer, changed, changed1, defaults) */
    public static void textField(Object value, Object onValueChange, Object modifier, boolean enabled, Object readOnly, Object label,
            Object placeholder, Object leading, Object trailing, Object prefix, Object suffix, Object supporting, boolean isError,
            int maxLines, int minLines, Object shape, Object colors, Object composer, int changed, int changed1, int defaults) {
        TextFieldComposable.field(value, onValueChange, (defaults & 8) != 0 || enabled, modifier, label, null, composer);
    }
}
