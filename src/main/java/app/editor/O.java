package app.editor;

/**
 * ValueProvider under its short name: the default factory of a composition local (or a fixed value), picked
 * by kind. Kind 13 is the AI choice store's local (ChoiceStoreDefaults), which has no default: ValueProvider
 * refuses it; kind 22 is the toolbar's show-labels default (false), kind 23 a do-nothing action.
 */
public final class O implements T2.a_2 {
    public final int kind;

    public O(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new ValueProvider(kind).a();
    }
}
