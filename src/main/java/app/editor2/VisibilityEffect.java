package app.editor2;

/**
 * The launched effect of ActionHelper.ShowDialog (kind 0), keyed on visible: the remembered shown
 * flag takes the visible value the caller passed.
 */
public final class VisibilityEffect extends L2.i_2 implements T2.e_2 {
    private final boolean visible;
    private final W.Z_2 shownState;
    private final int kind;

    public VisibilityEffect(boolean visible, W.Z_2 shownState, J2.c_2 completion, int kind) {
        super(2, completion);
        this.visible = visible;
        this.shownState = shownState;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((VisibilityEffect) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new VisibilityEffect(visible, shownState, completion, kind);
    }

    @Override
    public Object p(Object result) {
        shownState.setValue(visible);
        return kotlin.Unit.INSTANCE;
    }
}
