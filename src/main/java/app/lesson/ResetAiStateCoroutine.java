/*
 * Coroutine body that, once the stored AI network choice is no longer chosen, stops generation and
 * clears the AI state holders it was given. e creates a fresh instance bound to the continuation
 * through m and runs p straight through, with no suspension points. It shows a reset message only
 * when an AI panel was open or a result existed before the reset.
 */
package app.lesson;

import android.content.Context;
import app.consent.AiNetworkChoiceStore;

public final class ResetAiStateCoroutine extends L2.i_2 implements T2.e_2 {
    public final AiNetworkChoiceStore repository;
    public final ConversationStore controller;
    public final AiRouteSettings settings;
    public final Context context;
    public final TemplateState stateA;
    public final TemplateState stateB;
    public final TemplateState stateC;
    public final TemplateState stateD;
    public final W.Z_2 loadingFlag;
    public final W.Z_2 errorFlag;
    public final W.Z_2 resultFlag;
    public final TemplateState stateE;

    public ResetAiStateCoroutine(AiNetworkChoiceStore repository, ConversationStore controller,
                                 AiRouteSettings settings, Context context, TemplateState stateA,
                                 TemplateState stateB, TemplateState stateC, TemplateState stateD,
                                 W.Z_2 loadingFlag, W.Z_2 errorFlag,
                                 W.Z_2 resultFlag, TemplateState stateE,
                                 J2.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.controller = controller;
        this.settings = settings;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.loadingFlag = loadingFlag;
        this.errorFlag = errorFlag;
        this.resultFlag = resultFlag;
        this.stateE = stateE;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        // m makes a copy with the same state holders; p then runs the whole body at once.
        return ((ResetAiStateCoroutine) m((J2.c_2) continuation, scope))
                .p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new ResetAiStateCoroutine(repository, controller, settings, context, stateA, stateB,
                stateC, stateD, loadingFlag, errorFlag, resultFlag, stateE, continuation);
    }

    @Override
    public final Object p(Object result) {
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(result);
        // While the choice still allows AI, this coroutine changes nothing.
        if (!repository.getChoice().isChosen()) {
            controller.stopGeneration(false);
            // This must be read before stateA and stateB are reset below: it is true when stateA
            // was visible or stateB held a result.
            boolean canAskAgain = !stateA.getVisible() && stateB.getResult() == null ? false : true;
            // The callback field is detached before cancel runs, so stateC already holds null if
            // the job reports back during cancellation.
            Cancellable job = stateC.callback;
            stateC.callback = null;
            if (job != null) job.cancel();
            e3.d0_2 recordingJob = stateD.scope;
            // The job in stateD.scope is passed to b(null) and then dropped.
            if (recordingJob != null) recordingJob.b(null);
            stateD.scope = null;
            stateA.setVisible(false);
            stateB.setResult(null);
            loadingFlag.setValue(false);
            errorFlag.setValue(false);
            // The server input and the draft are both emptied, so no typed text survives the
            // reset.
            settings.setServerInput("");
            settings.draftState.setValue("");
            resultFlag.setValue(false);
            // The message goes to stateE only when something was on screen before the reset.
            if (canAskAgain) {
                String message = context.getString(R.string.ai_route_reset);
                stateE.setQuery(message);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
