package app.editor2;

/**
 * Stores what the note toolbar picks in its state: kind 3 the tool whose options are open, kind 4
 * the index of the colour being edited (null closes either).
 */
public final class SubmitAction implements T2.c_2 {
    public final W.Z_2 state;
    public final int kind;

    public SubmitAction(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
