package app.ui.compose;

/**
 * Default no-argument callback whose result is fixed by kind: kind 29 answers false (a check that
 * nothing has claimed yet), any other kind does nothing and returns Unit.
 */
public final class IdAction implements T2.a_2 {
    public final int kind;

    public IdAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 29) {
            return Boolean.FALSE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
