package C;

/**
 * Focus-change handlers picked by kind. Kind 1 is the search field's (ActionHelper.SearchField): the
 * field's focused flag follows the focus state it is handed, so the field stays expanded while it is
 * focused. The query callback and the active flag it also holds are left as they are.
 */
public final class r implements T2.c_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public r(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        if (kind == 1 && value instanceof r0.z_2) {
            ((W.Z_2) second).setValue(((r0.z_2) value).b());
        }
        return kotlin.Unit.INSTANCE;
    }
}
