/*
 * Defers a close-selection request: the constructor captures a focus state, coroutine scope,
 * mutable state, load state and conversation store, and run later passes them in that order to
 * AssistantComposables.requestCloseSelection, then returns Unit.
 */
package app.lesson;

import animation.LoadState;
import androidx.compose.runtime.MutableState;
import e3.CoroutineScope;
import focus.FocusState;
import functions.Action;
import kotlin.Unit;

/**
 * Both kinds delegate to requestCloseSelection with the same five arguments.
 */
public final class ApplyPlanAction implements Action {
    public final int kind;
    public final FocusState host;
    public final CoroutineScope plan;
    public final MutableState state;
    public final LoadState progress;
    public final ConversationStore session;

    /**
     * Argument order differs from field order: kind comes last here, and the scope is stored in
     * plan.
     */
    public ApplyPlanAction(FocusState focusState, CoroutineScope coroutineScope, MutableState mutableState, LoadState loadState, ConversationStore conversationStore, int i) {
        this.kind = i;
        this.host = focusState;
        this.plan = coroutineScope;
        this.state = mutableState;
        this.progress = loadState;
        this.session = conversationStore;
    }

    @Override // functions.Action
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Only passes the captured objects through. All behaviour lives in
                // requestCloseSelection.
                AssistantComposables.requestCloseSelection(this.host, this.plan, this.state, this.progress, this.session);
                break;
            // Every kind other than 0, negatives included, lands here with an identical call.
            default:
                AssistantComposables.requestCloseSelection(this.host, this.plan, this.state, this.progress, this.session);
                break;
        }
        // Unit satisfies Action's Object return type.
        return Unit.INSTANCE;
    }
}
