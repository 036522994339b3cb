package app.lesson;

/** A value-change callback that stores each new value in its state (kind 1: the lesson toolbar's text field). */
public final class StateUpdater implements T2.c_2 {
    public final W.Z_2 state;
    public final int kind;

    public StateUpdater(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
