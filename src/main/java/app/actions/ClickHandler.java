package app.actions;

/**
 * The click of ComposeLambda case 19's icon button: it runs the action it is handed. The two states it
 * captures are the ones the button was built with. No file builds that case.
 */
public final class ClickHandler implements T2.a_2 {
    public final int flags;
    public final T2.a_2 action;
    public final W.Z_2 firstState;
    public final W.Z_2 secondState;

    public ClickHandler(int flags, T2.a_2 action, W.Z_2 firstState, W.Z_2 secondState) {
        this.flags = flags;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object a() {
        action.a();
        return kotlin.Unit.INSTANCE;
    }
}
