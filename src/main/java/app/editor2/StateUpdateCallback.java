package app.editor2;

/** A field's onValueChange that keeps the new value in its state (kind 16: the new-note sheet's title). */
public final class StateUpdateCallback implements T2.c_2 {
    public final W.Z_2 state;
    public final int kind;

    public StateUpdateCallback(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
