package app.notes;

/**
 * A filter selector's choice in FilterSectionsContent kind 0 (subject 1, grade 2, sort 3), over the
 * filter's state and the callback it hands on. No file builds FilterSectionsContent kind 0, so the
 * choice is never reached: it does nothing.
 */
public final class FilterSelectCallback implements T2.c_2 {
    public final W.Z_2 state;
    public final W.f0_2 callback;
    public final int kind;

    public FilterSelectCallback(W.Z_2 state, W.f0_2 callback, int kind) {
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
