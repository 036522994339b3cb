// Stand-in for Compose foundation's LegacyTextFieldState under its later name, with the members that the key handling
// reads: the handle state (mode), the keyboard controller (operation) and the layout of the text (none until the plain
// host lays text out).
package app.ui.compose;

@SuppressWarnings("unchecked")
public class TextFieldState {
    public EditMode handleState = EditMode.None;
    /** keyboardController */
    public app.notes.operation.Operation operation;

    public EditMode mode() {
        return handleState;
    }

    public <R> R layoutResult() {
        return null;
    }
}
