/*
 * Supplies the two button contents of the consent sheet, chosen by mode: mode 0 uses a
 * ConsentDismissAction for AI_ENABLED, any other mode one for OFFLINE_ONLY. Each branch builds its
 * action once and rebuilds it only when the policy, store or onDismiss check reports a change.
 */
package app.consent;

import kotlin.Unit;

import S.u1_2;

import W.G_2;
import W.Z_2;

public final class ConsentSheetContent implements T2.e_2 {
    public final int mode;
    public final PolicyResult policy;
    public final AiNetworkChoiceStore consentStore;
    public final T2.a_2 onDismiss;
    /**
     * Passed on to ConsentDismissAction, where it becomes handleConsentSelection's
     * saveFailedState.
     */
    public final Z_2 visibleState;

    public ConsentSheetContent(PolicyResult policyResult, AiNetworkChoiceStore aiNetworkChoiceStore, T2.a_2 action, Z_2 state, int mode) {
        this.mode = mode;
        this.policy = policyResult;
        this.consentStore = aiNetworkChoiceStore;
        this.onDismiss = action;
        this.visibleState = state;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                // Button that enables the AI features.
                G_2 composer = (G_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Non-short-circuit | makes all three checks run on each pass. visibleState is
                    // not checked, so a new state object alone does not rebuild the action.
                    boolean inputsChanged = composer.i(this.policy) | composer.i(this.consentStore) | composer.g(this.onDismiss);
                    Object remembered = composer.R();
                    if (inputsChanged || remembered == W.j_2.a) {
                        ConsentDismissAction enableAction = new ConsentDismissAction(this.policy, this.consentStore, this.onDismiss, this.visibleState, 1);
                        composer.n0(enableAction);
                        remembered = enableAction;
                    }
                    T2.a_2 action = (T2.a_2) remembered;
                    // The third argument is true only for AvailablePolicy, matching
                    // handleConsentSelection, which ignores AI_ENABLED otherwise.
                    u1_2.b(action, null, this.policy instanceof AvailablePolicy, null, null, null, null, null, ConsentScreens.consentScreenLambda, composer, 805306368, 506);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Button that keeps the app offline only.
                G_2 composer = (G_2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    boolean inputsChanged = composer.i(this.policy) | composer.i(this.consentStore) | composer.g(this.onDismiss);
                    Object remembered = composer.R();
                    if (inputsChanged || remembered == W.j_2.a) {
                        ConsentDismissAction offlineAction = new ConsentDismissAction(this.policy, this.consentStore, this.onDismiss, this.visibleState, 0);
                        composer.n0(offlineAction);
                        remembered = offlineAction;
                    }
                    // No policy test here, since handleConsentSelection processes OFFLINE_ONLY
                    // whatever the policy.
                    u1_2.l((T2.a_2) remembered, null, false, null, null, null, ConsentScreens.consentDialogLambda, composer, 805306368, 510);
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
