package A;

/**
 * Click handlers over a captured callback and flag, picked by kind. Kinds 2, 3 and 4 are the
 * toggles of a check box or switch row (layoutSettingsPanel's "every folder" row, SwitchRow and the
 * tool filter row's check box): they hand the callback the opposite of the captured state.
 */
public final class i_2 implements T2.a_2 {
    private final T2.c_2 callback;
    private final boolean flag;
    private final int kind;

    public i_2(T2.c_2 callback, boolean flag, int kind) {
        this.callback = callback;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                callback.h(Boolean.valueOf(!flag));
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("A.i_2 kind " + kind);
        }
    }
}
