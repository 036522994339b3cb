/*
 * Carries two coroutine bodies chosen by label. Label 0 starts a reconnect task through beginTask
 * when a prompt and a connection are present. Label 1 tears down the AI session state when the
 * network choice is not accepted. Both variants share the same Object fields, and each constructor
 * fills them with different types, so a field's name does not tell what it holds. invoke copies
 * the job through m with the given continuation and runs invokeSuspend once on the copy; both
 * bodies return Unit with no resume point.
 */
package app.lesson;

import kotlin.Unit;
import J2.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;
import T2.Function2;
import app.consent.AiNetworkChoiceStore;
import app.notes.ReconnectSync;
import e3.CoroutineScope;

public final class ResetAiSessionJob extends SuspendLambda implements Function2 {
    /**
     * 0 selects the reconnect body and 1 the teardown body. m and invokeSuspend treat any value
     * other than 0 as the teardown body.
     */
    public final int label;
    public final Object prompt;
    public final W.Z_2 enabledFlag;
    public final W.Z_2 loadingFlag;
    public final W.Z_2 resultFlag;
    public final Object skillsState;
    public final Object drawerState;
    public final Object screenModel;
    public final Object callbacks;
    public final Object stateHolder;
    public final Object flagK;
    public final Object flagL;

    /**
     * Label 0 layout: prompt is the prompt string and skillsState the DeviceConnectionStore.
     * drawerState and screenModel are state holders, callbacks is the callback, stateHolder is the
     * CoroutineScope, and flagK and flagL are further holders.
     */
    public ResetAiSessionJob(String prompt, W.Z_2 enabledFlag, W.Z_2 loadingFlag, W.Z_2 resultFlag, DeviceConnectionStore deviceConnectionStore, W.Z_2 drawerState, W.Z_2 screenModel, T2.c_2 callback, CoroutineScope coroutineScope, W.Z_2 flagK, W.Z_2 flagL, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.prompt = prompt;
        this.enabledFlag = enabledFlag;
        this.loadingFlag = loadingFlag;
        this.resultFlag = resultFlag;
        this.skillsState = deviceConnectionStore;
        this.drawerState = drawerState;
        this.screenModel = screenModel;
        this.callbacks = callback;
        this.stateHolder = coroutineScope;
        this.flagK = flagK;
        this.flagL = flagL;
    }

    /**
     * Label 1 layout: prompt holds the AiNetworkChoiceStore, drawerState the ConversationStore and
     * screenModel the AiRouteSettings. flagK holds stateB, flagL stateC, skillsState stateA,
     * callbacks jobState and stateHolder messageState.
     */
    public ResetAiSessionJob(AiNetworkChoiceStore aiNetworkChoiceStore, ConversationStore conversationStore, AiRouteSettings aiRouteSettings, TemplateState stateB, TemplateState stateC, TemplateState stateA, TemplateState jobState, W.Z_2 enabledFlag, W.Z_2 loadingFlag, W.Z_2 resultFlag, TemplateState messageState, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.prompt = aiNetworkChoiceStore;
        this.drawerState = conversationStore;
        this.screenModel = aiRouteSettings;
        this.flagK = stateB;
        this.flagL = stateC;
        this.skillsState = stateA;
        this.callbacks = jobState;
        this.enabledFlag = enabledFlag;
        this.loadingFlag = loadingFlag;
        this.resultFlag = resultFlag;
        this.stateHolder = messageState;
    }

    @Override // T2.Function2
    public final Object invoke(Object scope, Object completion) {
        int variant = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
                // Both labels take the same path: a fresh instance bound to the continuation runs
                // the body, and since the fields are final the receiver itself is not changed.
                ResetAiSessionJob resetAiSessionJob = (ResetAiSessionJob) m(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                resetAiSessionJob.invokeSuspend(unit);
                return unit;
            }
            default: {
                ResetAiSessionJob resetAiSessionJob = (ResetAiSessionJob) m(continuation, coroutineScope);
                Unit unit = Unit.INSTANCE;
                resetAiSessionJob.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        switch (this.label) {
            case 0: {
                String promptText = (String) this.prompt;
                W.Z_2 enabled = this.enabledFlag;
                W.Z_2 loading = this.loadingFlag;
                W.Z_2 result = this.resultFlag;
                DeviceConnectionStore deviceConnectionStore = (DeviceConnectionStore) this.skillsState;
                W.Z_2 drawer = (W.Z_2) this.drawerState;
                W.Z_2 screen = (W.Z_2) this.screenModel;
                T2.c_2 callback = (T2.c_2) this.callbacks;
                CoroutineScope coroutineScope = (CoroutineScope) this.stateHolder;
                W.Z_2 firstFlag = (W.Z_2) this.flagK;
                W.Z_2 secondFlag = (W.Z_2) this.flagL;
                return new ResetAiSessionJob(promptText, enabled, loading, result, deviceConnectionStore, drawer, screen, callback, coroutineScope, firstFlag, secondFlag, continuation);
            }
            default: {
                AiNetworkChoiceStore aiNetworkChoiceStore = (AiNetworkChoiceStore) this.prompt;
                ConversationStore conversationStore = (ConversationStore) this.drawerState;
                AiRouteSettings aiRouteSettings = (AiRouteSettings) this.screenModel;
                TemplateState stateB = (TemplateState) this.flagK;
                TemplateState stateC = (TemplateState) this.flagL;
                TemplateState stateA = (TemplateState) this.skillsState;
                TemplateState jobState = (TemplateState) this.callbacks;
                W.Z_2 enabled = this.enabledFlag;
                W.Z_2 loading = this.loadingFlag;
                W.Z_2 result = this.resultFlag;
                TemplateState messageState = (TemplateState) this.stateHolder;
                return new ResetAiSessionJob(aiNetworkChoiceStore, conversationStore, aiRouteSettings, stateB, stateC, stateA, jobState, enabled, loading, result, messageState, continuation);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.label;
        Unit unit = Unit.INSTANCE;
        Object stateHolderRef = this.stateHolder;
        Object skillsRef = this.skillsState;
        Object drawerRef = this.drawerState;
        Object screenRef = this.screenModel;
        Object callbacksRef = this.callbacks;
        Object promptRef = this.prompt;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                String promptText = (String) promptRef;
                // Both the prompt and the DeviceConnection in enabledFlag must be non-null;
                // otherwise the body ends without starting anything.
                if (promptText != null && ((DeviceConnection) this.enabledFlag.getValue()) != null) {
                    W.Z_2 stateA = (W.Z_2) drawerRef;
                    // beginTask gets the callback, scope, flagK, flagL and loadingFlag, together
                    // with a ReconnectSync that carries the prompt and the same holders.
                    AiReplyParserKt.beginTask((T2.c_2) callbacksRef, (CoroutineScope) stateHolderRef, (W.Z_2) this.flagK, (W.Z_2) this.flagL, this.loadingFlag, new ReconnectSync(promptText, this.enabledFlag, this.loadingFlag, this.resultFlag, (DeviceConnectionStore) skillsRef, stateA, (W.Z_2) screenRef, null));
                }
                return unit;
            }
            default: {
                TemplateState jobState = (TemplateState) callbacksRef;
                TemplateState stateC = (TemplateState) this.flagL;
                TemplateState stateB = (TemplateState) this.flagK;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                AiNetworkChoiceStore aiNetworkChoiceStore = (AiNetworkChoiceStore) promptRef;
                // An accepted choice leaves every state untouched.
                if (!aiNetworkChoiceStore.getChoice().isAccepted()) {
                    ((ConversationStore) drawerRef).stopGeneration(false);
                    // Computed before stateB and stateC are reset below, because after that reset
                    // it would always be false.
                    boolean hadPendingReply = stateB.getVisible() || stateC.getResult() != null;
                    TemplateState stateA = (TemplateState) skillsRef;
                    Cancellable disposable = stateA.callback;
                    // The field is cleared before cancel runs, so stateA no longer holds the
                    // callback even if cancel throws.
                    stateA.callback = null;
                    if (disposable != null) {
                        disposable.cancel();
                    }
                    e3.d0_2 job = jobState.scope;
                    if (job != null) {
                        // The job's b is called with null, and jobState.scope is set to null
                        // whether or not a job existed.
                        job.b(null);
                    }
                    jobState.scope = null;
                    stateB.setVisible(false);
                    stateC.setResult(null);
                    Boolean off = Boolean.FALSE;
                    this.enabledFlag.setValue(off);
                    this.loadingFlag.setValue(off);
                    AiRouteSettings aiRouteSettings = (AiRouteSettings) screenRef;
                    aiRouteSettings.draftState.setValue("");
                    aiRouteSettings.setServerInput("");
                    this.resultFlag.setValue(off);
                    // The notice goes into messageState's query only when a reply was showing or a
                    // result existed; a teardown without either sets no message.
                    if (hadPendingReply) {
                        TemplateState stateD = (TemplateState) stateHolderRef;
                        stateD.setQuery("AI 已停用，请重新启用后再提问");
                    }
                }
                return unit;
            }
        }
    }
}
