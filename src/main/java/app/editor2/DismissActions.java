package app.editor2;

/**
 * The library's dialog dismissals (kinds 21 to 25: the colour being edited, the note to confirm, the notes to delete,
 * the note whose actions show, the notes to move): the state that opened the dialog becomes null.
 */
public final class DismissActions implements T2.a_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public DismissActions(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
