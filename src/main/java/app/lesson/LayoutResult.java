package app.lesson;

/**
 * The assistant store's labels, chosen by kind (0: the content of ItemRenderer's badge, 1: the store button's
 * label in DropdownMenuContent). The code holds no text for either, so each shows none.
 */
public final class LayoutResult implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ConversationStore store;
    public final int kind;

    public LayoutResult(ConversationStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
