/*
 * Runs one of four click actions chosen by mode, over browse or conversation state. The three
 * object slots change meaning per mode, and invoke casts them to the types its branch expects, so
 * a slot layout that does not match the mode fails with ClassCastException. Mode 0 stores a browse
 * entry, modes 1 and 2 remove an artifact from the store, and any higher mode selects a
 * conversation.
 */
package app.editor2;

import app.compose.StateHolder;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import app.lesson.AssistantArtifact;
import app.lesson.AssistantConversation;
import app.lesson.ConversationStore;
import app.lesson.LessonComposables;

public final class SelectionAction implements Action {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final StateHolder state;

    /**
     * Stores the slots as given; the caller must order them the way the chosen branch casts them.
     */
    public SelectionAction(int mode, StateHolder state, Object first, Object second, Object third) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.state = state;
    }

    /**
     * Fixes mode 2, storing the artifact in third and the closed-state holder in second.
     */
    public SelectionAction(ConversationStore store, AssistantArtifact artifact, StateHolder expandedState, StateHolder closedState) {
        this.mode = 2;
        this.first = store;
        this.third = artifact;
        this.state = expandedState;
        this.second = closedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BrowseEntry entry = (BrowseEntry) this.first;
                this.state.setValue(entry);
                StateHolder mutableState = (StateHolder) this.second;
                ((StateHolder) this.third).setValue(ActionDispatch.resolveSelection(mutableState, entry));
                return Unit.INSTANCE;
            case 1:
                ConversationStore conversationStore = (ConversationStore) this.first;
                AssistantArtifact assistantArtifact = (AssistantArtifact) this.second;
                conversationStore.removeArtifact(assistantArtifact.id);
                LessonComposables.setExpanded(this.state, false);
                Callback callback = (Callback) this.third;
                // The callback is optional; the artifact is removed and expanded is set to false
                // either way.
                if (callback != null) {
                    callback.invoke(assistantArtifact);
                }
                return Unit.INSTANCE;
            case 2:
                ((ConversationStore) this.first).removeArtifact(((AssistantArtifact) this.third).id);
                this.state.setValue(Boolean.FALSE);
                ((StateHolder) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                AssistantConversation assistantConversation = (AssistantConversation) this.second;
                this.state.setValue(Boolean.FALSE);
                Callback callback2 = (Callback) this.first;
                // A present callback receives the conversation id instead of the store, so the two
                // paths never both run.
                if (callback2 != null) {
                    callback2.invoke(assistantConversation.id);
                    return Unit.INSTANCE;
                }
                ((ConversationStore) this.third).selectConversation(assistantConversation.id);
                return Unit.INSTANCE;
        }
    }

    public SelectionAction(BrowseEntry entry, StateHolder entryState, StateHolder nodeState, NoteEditor editor, StateHolder selectedSnapshot) {
        this.mode = 0;
        this.first = entry;
        this.state = entryState;
        this.second = nodeState;
        this.third = selectedSnapshot;
    }
}
