package app.editor2;

/**
 * Runs the commit only when not disabled. Either way it returns kotlin.Unit.INSTANCE, so a disabled action
 * still completes as a no-op.
 */
public final class ValueCommitAction implements T2.a_2 {
    public final boolean disabled;
    public final r0.l_2 focusManager;
    public final T2.e_2 onCommit;
    public final W.Z_2 textState;
    public final W.Z_2 optionsState;

    public ValueCommitAction(boolean disabled, r0.l_2 focusManager,
                             T2.e_2 onCommit, W.Z_2 textState,
                             W.Z_2 optionsState) {
        this.disabled = disabled;
        this.focusManager = focusManager;
        this.onCommit = onCommit;
        this.textState = textState;
        this.optionsState = optionsState;
    }

    @Override
    public final Object a() {
        if (!this.disabled) {
            // This call comes before onCommit on every enabled run, so it has finished by the time
            // the callback sees the value.
            r0.l_2.a(this.focusManager);
            // The text is read as a String (any other stored type throws ClassCastException here);
            // the options go on as stored.
            this.onCommit.e(c3.g_2.V0((String) this.textState.getValue()).toString(), 
                    this.optionsState.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
