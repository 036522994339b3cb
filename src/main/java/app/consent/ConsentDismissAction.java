/*
 * Callback whose a() forwards its stored policy, store, completion callback and flag state to
 * ConsentScreens.handleConsentSelection, with the choice picked by mode: 0 selects OFFLINE_ONLY
 * and any other mode selects AI_ENABLED.
 */
package app.consent;

import kotlin.Unit;

import W.Z_2;

public final class ConsentDismissAction implements T2.a_2 {
    public final int mode;
    public final PolicyResult $policy;
    public final AiNetworkChoiceStore $consent;
    public final T2.a_2 $this_ConsentScreen;
    /**
     * handleConsentSelection receives this as saveFailedState and sets it TRUE when a non-offline
     * save fails.
     */
    public final Z_2 $visibleState$delegate;

    public ConsentDismissAction(PolicyResult policyResult, AiNetworkChoiceStore aiNetworkChoiceStore, T2.a_2 action, Z_2 state, int mode) {
        this.mode = mode;
        this.$policy = policyResult;
        this.$consent = aiNetworkChoiceStore;
        this.$this_ConsentScreen = action;
        this.$visibleState$delegate = state;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ConsentScreens.handleConsentSelection(this.$policy, this.$consent, this.$this_ConsentScreen, this.$visibleState$delegate, AiChoice.OFFLINE_ONLY);
                break;
            default:
                ConsentScreens.handleConsentSelection(this.$policy, this.$consent, this.$this_ConsentScreen, this.$visibleState$delegate, AiChoice.AI_ENABLED);
                break;
        }
        return Unit.INSTANCE;
    }
}
