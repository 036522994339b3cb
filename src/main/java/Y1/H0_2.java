package Y1;

/**
 * Pointer blocks run in an await-pointer-event scope, picked by kind. Kind 1 is the pass-through
 * handler's (app.editor2.PassThroughPointerHandler): it takes no event, so every event goes on to
 * the nodes beneath.
 */
public final class H0_2 extends L2.i_2 implements T2.e_2 {
    private final int kind;

    public H0_2(int kind, J2.c_2 completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((H0_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new H0_2(kind, completion);
    }

    @Override
    public Object p(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
