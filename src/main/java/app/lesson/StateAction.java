package app.lesson;

/** The assistant panel's flag actions: kinds 8, 9 and 10 turn the flag over (menu, conversation list, selection preview), kind 11 clears it. */
public final class StateAction implements T2.a_2 {
    public final W.Z_2 state;
    public final int kind;

    public StateAction(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(kind == 11 ? Boolean.FALSE : !Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
