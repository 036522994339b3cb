package app.editor2;

/**
 * Clicks that open what a flag holds, picked by kind. Kind 23 is the skill toolbar's chip
 * (SettingsToolbarContent): it opens the chip's menu, which its dismiss closes again.
 */
public final class StateClickAction implements T2.a_2 {
    public final W.Z_2 state;
    public final int kind;

    public StateClickAction(W.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
