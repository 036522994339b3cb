package app.lesson;

/** The block menu's assistant panel entry (ToolMenuContent): as the assistant entry, continuing in chat about the block. */
public final class AssistantPanelAction implements T2.a_2 {
    public final AssistantMenuAction action;

    public AssistantPanelAction(Object... states) {
        this.action = new AssistantMenuAction(states);
    }

    @Override
    public final Object a() {
        return action.a();
    }
}
