package app.editor2;

/** A text field's onValueChange (kind 6, the only one its caller builds): the typed text becomes the state's value. */
public final class StateSetterLambda implements T2.c_2 {
    public final W.Z_2 state;
    public final int kind;

    public StateSetterLambda(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        state.setValue(value);
        return F2.o_2.a;
    }
}
