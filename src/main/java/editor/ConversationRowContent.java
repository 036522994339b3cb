package editor;

import java.util.List;

import app.editor2.SettingsScreenKt;
import app.lesson.AssistantConversation;
import app.lesson.ConversationStore;

/**
 * One row of the assistant's conversation list (C.K_2's LazyColumn): the conversation's title, marked while it is the
 * store's active one; a tap closes the list and hands the conversation's id to onOpen, or without one makes it the
 * store's active conversation (SelectionAction mode 3).
 */
public final class ConversationRowContent implements T2.g_2 {
    public final List conversations;
    public final T2.c_2 onOpen;
    public final ConversationStore store;
    public final W.Z_2 selectedState;

    public ConversationRowContent(List conversations, T2.c_2 onOpen, ConversationStore store, W.Z_2 selectedState) {
        this.conversations = conversations;
        this.onOpen = onOpen;
        this.store = store;
        this.selectedState = selectedState;
    }

    @Override
    public final Object l(Object scope, Object index, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = ((Number) changed).intValue();
        if (composer.U(flags & 1, (flags & 0x93) != 0x92)) {
            AssistantConversation conversation = (AssistantConversation) conversations.get(((Number) index).intValue());
            boolean active = conversation.id.equals(store.activeId.getValue());
            SettingsScreenKt.OptionChip(conversation.title, active, new app.editor2.SelectionAction(3, (app.compose.StateHolder) selectedState, onOpen, conversation, store)::invoke, composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
