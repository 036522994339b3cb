package app.ui.compose;

/**
 * No-argument callback used where a listener slot needs a value but nothing should happen: it
 * returns Unit for every kind.
 */
public final class ArityFunction implements T2.a_2 {
    public final int kind;

    public ArityFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
