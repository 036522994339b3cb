package app.lesson;

/**
 * One step on one state, chosen by kind: 14 ends a press drag (the press offset is cleared), 28 toggles a lesson box's
 * menu (the dots state), 29 dismisses it.
 */
public final class ClassifyCacheContinuation implements T2.a_2, functions.Action {
    public final W.Z_2 state;
    public final int kind;

    public ClassifyCacheContinuation(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 28:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            case 29:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
