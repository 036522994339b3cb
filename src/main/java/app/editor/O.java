package app.editor;

/**
 * Default factory of a composition local, picked by kind. Kind 13 is the AI choice store's
 * local (ChoiceStoreDefaults), which has no default: reading it unprovided is an error.
 */
public final class O implements T2.a_2 {
    public final int kind;

    public O(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new IllegalStateException("composition local " + kind + " not provided");
    }
}
