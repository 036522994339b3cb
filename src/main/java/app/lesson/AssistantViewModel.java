package app.lesson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The floating assistant panel's view of a document's conversations (MessageBubble reads it): ConversationStore is one,
 * so the panel shows and changes the store that the send action writes.
 */
public abstract class AssistantViewModel {
    /** The panel's status line: ConversationStore's statusMessage. */
    public androidx.compose.runtime.MutableState statusText;

    /** Whether the panel's input holds the focus. */
    public boolean inputFocused;

    public abstract List<AssistantConversation> getConversations();

    public abstract AssistantConversation getActiveConversation();

    public abstract String currentId();

    public abstract TemplateState getOrCreateConversation(String id);

    public abstract AssistantArtifact getActiveArtifact();

    public abstract JSONObject getActiveArtifactJson();

    public abstract void setDraft(String value);

    public abstract void setSkills(String id, ArrayList value);

    public abstract void updateConversation(String id, kotlin.jvm.functions.Function1 transform);

    /** The active conversation as the panel shows it. */
    public final PanelState getState() {
        AssistantConversation active = getActiveConversation();
        return new PanelState(active.creative, active.skillIds == null ? new ArrayList() : active.skillIds, active.messages, active.draft);
    }

    public final String getCurrentConversationId() {
        return currentId();
    }

    public final TemplateState getConversation(String id) {
        return getOrCreateConversation(id);
    }

    /** The other conversations that hold turns. */
    public final int getHistoryCount() {
        int count = 0;
        for (AssistantConversation conversation : getConversations()) {
            if (!conversation.id.equals(currentId()) && !conversation.messages.isEmpty()) count++;
        }
        return count;
    }

    /** The artifact that the conversation continues (the reply row opens, revises or replaces it); null when none. */
    public final ReplyTarget getReplyTarget() {
        return getActiveArtifact();
    }

    /** The regions of the artifact's page that the next request is to change; null when none are marked. */
    public final JSONObject getPageEdits() {
        return getActiveArtifactJson();
    }

    /** Drops the marked regions. */
    public final void clearPageEdits() {
        updateConversation(currentId(), conversation -> AssistantConversation.copy((AssistantConversation) conversation, null, 0L, null,
                null, false, null, null, null, null, null, 1279));
    }

    /** The active conversation's mode, chips (its chosen skills), turns and draft. */
    public static final class PanelState {
        public final boolean creationMode;
        public final List chips;
        public final List messages;
        public final String inputText;

        PanelState(boolean creationMode, List chips, List messages, String inputText) {
            this.creationMode = creationMode;
            this.chips = chips;
            this.messages = messages;
            this.inputText = inputText;
        }
    }
}
