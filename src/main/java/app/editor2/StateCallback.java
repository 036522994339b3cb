package app.editor2;

/**
 * One-argument callbacks on a state by kind. Kinds 1 and 2 are a drag's start: they hand the
 * start position to the callback that the state holds (kept current across recompositions).
 * Kind 5 is a text field's change: the new text becomes the state's value.
 */
public class StateCallback implements T2.c_2 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public StateCallback(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
                ((T2.c_2) this.state.getValue()).h(value);
                break;
            default:
                this.state.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
