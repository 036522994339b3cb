package app.lesson;

/**
 * The store button of the paperlab menu (DropdownMenuContent, kind 0): like the menu's other buttons it closes the menu
 * (its state goes false), then it toggles whether the assistant panel of the store is open.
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
        this.store.setOpen(!Boolean.TRUE.equals(this.store.isOpen.getValue()));
        return F2.o_2.a;
    }
}
