package C;

/**
 * Launched effects picked by kind. Kind 3 is the search field's (ActionHelper.SearchField), keyed on
 * its active flag: while the field is active it asks its focus requester for focus. Kind 4 is the
 * drawer's, keyed on the search query (DrawerKt); its callers show nothing it changes, so it ends
 * at once.
 */
public final class B0_2 extends L2.i_2 implements T2.e_2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;

    public B0_2(Object first, Object second, J2.c_2 completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public B0_2(Object first, Object second, Object third, J2.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((B0_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new B0_2(first, second, third, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (kind == 3 && Boolean.TRUE.equals(((W.Z_2) first).getValue())) {
            r0.u_2.a((r0.u_2) second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
