/*
 * Content lambda for the lesson generation controls. When the composer check passes, it may emit a
 * control built around ActionRunner and then always emits a control bound to the generate action,
 * both through S.u1_2.l. The enabled flag of each control is computed from shared holders:
 * template states, conversation stores, route settings, network consent and several mutable flags.
 * All of them are read anew on every invocation.
 */
package app.lesson;

import app.consent.AiNetworkChoiceStore;
import app.ui.compose.ComposeContentLambda;

public final class LessonScreenContent implements T2.e_2 {
    public final LessonGenerateAction toolbar;
    public final AiRouteSettings model;
    public final TemplateState enabled;
    public final W.Z_2 loading;
    public final AiNetworkChoiceStore navigator;
    public final W.Z_2 visible;
    public final ConversationStore footer;
    public final ConversationStore failed;
    public final TemplateState result;
    public final W.Z_2 pending;
    public final TemplateState errors;
    public final W.Z_2 warnings;
    public final W.Z_2 acknowledged;

    public LessonScreenContent(AiRouteSettings aiRouteSettings, AiNetworkChoiceStore aiNetworkChoiceStore, LessonGenerateAction lessonGenerateAction, TemplateState templateState, TemplateState templateState2, W.Z_2 visibleState, ConversationStore conversationStore, ConversationStore conversationStore2, W.Z_2 loadingState, W.Z_2 pendingState, TemplateState templateState3, W.Z_2 warningState, W.Z_2 acknowledgedState) {
        this.model = aiRouteSettings;
        this.navigator = aiNetworkChoiceStore;
        this.toolbar = lessonGenerateAction;
        this.result = templateState;
        this.enabled = templateState2;
        this.visible = visibleState;
        this.footer = conversationStore;
        this.failed = conversationStore2;
        this.loading = loadingState;
        this.pending = pendingState;
        this.errors = templateState3;
        this.warnings = warningState;
        this.acknowledged = acknowledgedState;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        W.G_2 composer = (W.G_2) p1;
        int intValue = (Integer) p2;
        // The low two bits of the int argument go to composer.U. When it returns false, composer.X
        // is called instead of the whole body.
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            TemplateState resultState = this.result;
            F2.h_2 currentResult = resultState.getResult();
            LessonGenerateAction lessonGenerateAction = this.toolbar;
            TemplateState enabledState = this.enabled;
            W.Z_2 loadingState = this.loading;
            // The first control is built only when a result exists. Each branch passes its own key
            // to composer.d0, and both are followed by the single composer.q(false) call below.
            if (currentResult != null) {
                composer.d0(-1633432252);
                boolean clickable;
                // Clickable only if all of these hold: the enabled state is hidden, the visible
                // flag is false, the route settings are not busy, the E0 check on the active draft
                // content is false, and the network choice is granted.
                if (!enabledState.getVisible() && !(Boolean) this.visible.getValue() && !this.model.isAssistantBusy() && !c3.g_2.E0(this.footer.getActiveConversation().draft) && this.navigator.getChoice().isGranted()) {
                    clickable = true;
                } else {
                    clickable = false;
                }
                // ActionRunner receives the generate action, the failed-conversation store, the
                // result, loading, pending and error states, and mode 12.
                S.u1_2.l(new ActionRunner(lessonGenerateAction, this.failed, resultState, loadingState, this.pending, this.errors, 12), null, clickable, null, null, null, LessonComposables.generateButtonContent, composer, 805306368, 506);
            } else {
                composer.d0(-1686189323);
            }
            composer.q(false);
            // Enabled when the enabled state is hidden and either no result exists, or warnings is
            // set without acknowledgement. For example, a result with warnings true and
            // acknowledged false still allows generating again, while warnings false does not.
            S.u1_2.l(lessonGenerateAction, null, !enabledState.getVisible() && (resultState.getResult() == null || (Boolean) this.warnings.getValue() && !(Boolean) this.acknowledged.getValue()), null, null, null, g0.j_2.d(216104042, new ComposeContentLambda(19, resultState, loadingState), composer), composer, 805306368, 506);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
