package app.lesson;

/**
 * The assistant store's labels, chosen by kind (0: the content of ItemRenderer's badge, whose text the code does not
 * hold, so it shows none; 1: the store button's label in DropdownMenuContent, 清空对话, as ToggleFlagAction clears it).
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
        if (kind == 1) {
            S.U2_2.b("清空对话", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
