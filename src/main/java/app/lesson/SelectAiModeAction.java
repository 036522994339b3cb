/*
 * Switches to AI mode for a chosen tool entry. It first makes sure the active conversation shows
 * that entry's artifact, then marks the store as loading and updates the mode and done states.
 * Both kind values run identical steps.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import functions.Action;
import U2.Intrinsics;
import F2.Pair;
import kotlin.Unit;

public final class SelectAiModeAction implements Action {
    public final int kind;
    public final ConversationStore session;
    public final Pair entry;
    public final MutableState modeState;
    public final MutableState doneState;

    public SelectAiModeAction(ConversationStore conversationStore, Pair pair, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.session = conversationStore;
        this.entry = pair;
        this.modeState = mutableState;
        this.doneState = mutableState2;
    }

    @Override // functions.Action
    public final Object run() {
        switch (this.kind) {
            case 0: {
                Pair pair = this.entry;
                Object html = pair.second;
                ConversationStore conversationStore = this.session;
                AssistantArtifact activeArtifact = conversationStore.getActiveArtifact();
                // A missing active artifact counts as null html, so with no artifact the tool
                // artifact is set unless the entry's html is itself null. When the html already
                // matches, the existing artifact is kept and nothing is rebuilt.
                if (!Intrinsics.areEqual(activeArtifact != null ? activeArtifact.html : null, html)) {
                    // buildToolArtifact takes the entry's first string and its html, and the
                    // result is stored under the conversation id that is active right now.
                    conversationStore.setArtifact(AssistantComposables.buildToolArtifact((String) pair.first, (String) html), conversationStore.getActiveId());
                }
                // These three writes happen whether or not the artifact was replaced, and mode
                // takes the literal "ai".
                conversationStore.setLoading(true);
                this.modeState.setValue("ai");
                this.doneState.setValue(Boolean.TRUE);
                break;
            }
            default: {
                Pair pair2 = this.entry;
                Object html2 = pair2.second;
                ConversationStore conversationStore2 = this.session;
                AssistantArtifact activeArtifact2 = conversationStore2.getActiveArtifact();
                if (!Intrinsics.areEqual(activeArtifact2 != null ? activeArtifact2.html : null, html2)) {
                    conversationStore2.setArtifact(AssistantComposables.buildToolArtifact((String) pair2.first, (String) html2), conversationStore2.getActiveId());
                }
                conversationStore2.setLoading(true);
                this.modeState.setValue("ai");
                this.doneState.setValue(Boolean.TRUE);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
