package app.lesson;

import app.notes.model.LessonItem;

/**
 * The block menu's assistant entries (ToolMenuContent), given the block's whole state set: the first form (the block
 * first) continues in chat: the assistant's draft asks about the block and the panel opens (the block's onSelect,
 * the state set's first action state); the second form (the editor first, never enabled) only closes the menu.
 */
public final class AssistantMenuAction implements T2.a_2 {
    public final Object[] states;

    public AssistantMenuAction(Object... states) {
        this.states = states;
    }

    @Override
    public final Object a() {
        W.Z_2 menu = (W.Z_2) (states[0] instanceof LessonItem ? states[4] : states[3]);
        menu.setValue(Boolean.FALSE);
        if (states[0] instanceof LessonItem) {
            LessonItem item = (LessonItem) states[0];
            ConversationStore store = (ConversationStore) states[3];
            store.setDraft("继续讨论“" + item.title + "”：");
            LessonBlocks.chatOpened.setValue(item);
        }
        return kotlin.Unit.INSTANCE;
    }
}
