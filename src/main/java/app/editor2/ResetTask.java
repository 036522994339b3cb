package app.editor2;

/**
 * DrawerKt's library effects that reset a field when their keys change: kind 0 empties the search query when
 * another subfolder opens, kind 1 clears the new-item dialog's error for each new dialog request.
 */
public final class ResetTask extends L2.i_2 implements T2.e_2 {
    public final W.Z_2 state;
    public final int kind;

    public ResetTask(W.Z_2 state, J2.c_2 completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((ResetTask) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new ResetTask(this.state, continuation, this.kind);
    }

    @Override
    public final Object p(Object result) {
        this.state.setValue(this.kind == 0 ? "" : null);
        return kotlin.Unit.INSTANCE;
    }
}
