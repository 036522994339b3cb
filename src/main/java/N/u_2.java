package N;

/**
 * Launched effects picked by kind. Kind 3 is the font editor's: once shown, its field asks for
 * focus. Kinds 2 (the drawer's pending request for the session) and 4 (clearing the saved config on
 * the IO dispatcher) are not written yet.
 */
public final class u_2 extends L2.i_2 implements T2.e_2 {
    private final Object target;
    private final int kind;

    public u_2(Object target, J2.c_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((u_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new u_2(target, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (kind != 3) {
            throw new IllegalStateException("N.u_2 kind " + kind);
        }
        r0.u_2.a((r0.u_2) target);
        return kotlin.Unit.INSTANCE;
    }
}
