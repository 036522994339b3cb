package app.lesson;

/**
 * The store button of the assistant panel's header menu (DropdownMenuContent, kind 0): like the menu's other buttons it
 * closes the menu (its state goes false), then it resets the active conversation: its turns cleared, out of creation
 * mode (the store's resetConversation).
 */
public final class ToggleFlagAction implements T2.a_2 {
    public final ConversationStore store;
    public final W.Z_2 menuState;
    public final int kind;

    public ToggleFlagAction(ConversationStore store, W.Z_2 menuState, int kind) {
        this.store = store;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        PaperlabComposables.setVisibleFlag(this.menuState, false);
        this.store.replaceMessages(this.store.currentId(), new java.util.ArrayList());
        this.store.resetConversation(this.store.currentId());
        return kotlin.Unit.INSTANCE;
    }
}
