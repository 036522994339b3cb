// Stand-in for Compose foundation's LegacyTextFieldState under its later name, with the members that the key handling
// and the field's tap handler read: the handle state (mode, handleState), focus, the keyboard controller (operation; as
// the tap handler reads it, inputSession), the value (valueHolder, textDelegate, onValueChange) and the layout of the
// text (none until the plain host lays text out). C.v0_2, its short name, is one (a subclass with the short members).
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
    /** selectionPreviewHighlightRange: the range (an X0.M_2) a handwriting gesture would select, shown while it is
     *  previewed; collapsed at 0 when none */
    public final W.Z_2 selectionPreview = new W.Z_2(new X0.M_2(0L));
    /** deletionPreviewHighlightRange: the range a handwriting gesture would delete, shown while it is previewed */
    public final W.Z_2 deletionPreview = new W.Z_2(new X0.M_2(0L));
    /** layoutResult, as a state: the field's TextLayoutResultProxy (a BoundsMapper), null until the text is laid out */
    public final W.Z_2 layoutState = new W.Z_2(null);
    /** minHeightForSingleLineField: a Dp (j1.g_2) state, 0 until the text is laid out */
    public final W.Z_2 minHeight = new W.Z_2(new j1.g_2(0.0f));

    /** sets selectionPreviewHighlightRange */
    public void removeKey(app.codec.Key2 range) {
        selectionPreview.setValue(new X0.M_2(range.packed));
    }

    /** sets deletionPreviewHighlightRange */
    public void clearKey(app.codec.Key2 range) {
        deletionPreview.setValue(new X0.M_2(range.packed));
    }

    public EditMode mode() {
        return (EditMode) handleStateValue.getValue();
    }

    public EditMode handleState() {
        return mode();
    }

    /** Whether it may open an input session (StateCollector mode 0): while it has focus. */
    public boolean isValid() {
        return hasFocus();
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

    /** layoutResult: callers read it as a BoundsMapper or one of its later names (TextLayoutHolder, C.g1) */
    public <R> R layoutResult() {
        return (R) layoutState.getValue();
    }

    /** A single-line field's Enter runs the field's IME action; the plain host's fields have no keyboard action
     *  handler, so nothing runs and the key is not consumed. */
    public boolean runImeAction(int imeAction) {
        return false;
    }
}
