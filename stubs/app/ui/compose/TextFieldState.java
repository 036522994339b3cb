// Stand-in for Compose foundation's LegacyTextFieldState under its later name, with the members that the key handling
// and the field's tap handler read: the handle state (mode, handleState), focus, the keyboard controller (operation; as
// the tap handler reads it, inputSession), the value (valueHolder, textDelegate, onValueChange) and the layout of the
// text (none until the plain host lays text out).
package app.ui.compose;

@SuppressWarnings("unchecked")
public class TextFieldState {
    /** handleState, as a state so that the handles recompose when it changes */
    public final W.Z_2 handleStateValue = new W.Z_2(EditMode.None);
    /** hasFocus */
    public final W.Z_2 focused = new W.Z_2(Boolean.FALSE);
    /** keyboardController, as the tap handler reads it; N0.r0_2 shows and hides the keyboard */
    public N0.P0 inputSession;
    /** processor: the value that the field holds */
    public final ValueHolder valueHolder = new ValueHolder();
    /** textDelegate: the text that the field lays out */
    public final TextDelegate textDelegate = new TextDelegate();
    /** onValueChange: the field takes the new value as its own (as the field does when it recomposes with it) */
    public ValueSink onValueChange = next -> {
        valueHolder.value = next;
        textDelegate.text = ((c1.x_2) next).a;
        return kotlin.Unit.INSTANCE;
    };
    /** keyboardController */
    public app.notes.operation.Operation operation;
    /** selectionPreviewHighlightRange: the range a handwriting gesture would select, shown while it is previewed */
    public app.codec.Key2 selectionPreview = app.codec.Key2.EMPTY;
    /** deletionPreviewHighlightRange: the range a handwriting gesture would delete, shown while it is previewed */
    public app.codec.Key2 deletionPreview = app.codec.Key2.EMPTY;

    /** sets selectionPreviewHighlightRange */
    public void removeKey(app.codec.Key2 range) {
        selectionPreview = range;
    }

    /** sets deletionPreviewHighlightRange */
    public void clearKey(app.codec.Key2 range) {
        deletionPreview = range;
    }

    public EditMode mode() {
        return (EditMode) handleStateValue.getValue();
    }

    public EditMode handleState() {
        return mode();
    }

    public boolean hasFocus() {
        return (Boolean) focused.getValue();
    }

    /** EditProcessor's value */
    public static final class ValueHolder {
        public Object value = new c1.x_2("", 0L, 0);
    }

    /** TextDelegate's text */
    public static final class TextDelegate {
        public X0.g_2 text = new X0.g_2("");
    }

    public <R> R layoutResult() {
        return null;
    }

    /** A single-line field's Enter runs the field's IME action; the plain host's fields have no keyboard action
     *  handler, so nothing runs and the key is not consumed. */
    public boolean runImeAction(int imeAction) {
        return false;
    }
}
