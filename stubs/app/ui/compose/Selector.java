// Stand-in for a Compose runtime predicate under a later name (kind 13: whether an observer entry is of the given
// value), as app.ui.compose.CommandBuffer case 10 removes entries by it.
package app.ui.compose;

public final class Selector implements T2.c_2 {
    public final int kind;
    public final Object value;

    public Selector(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object h(Object entry) {
        return entry == value;
    }
}
