/*
 * Renders a column when invoked with a composer and change flags: a line showing stateA's query, a
 * retry button that exists only while stateB holds a result, and a send button wired to
 * skillController. The constructor only captures state holders and stores. invoke reads them on
 * every call and writes to none of them itself; it hands some of them on to ActionRunner and
 * ChatComposeLambda. Each button's enabled flag is recomputed from these reads each time invoke
 * runs.
 */
package app.lesson;

import kotlin.Unit;
import T2.Function2;
import U2.Intrinsics;
import app.consent.AiNetworkChoiceStore;
import app.editor2.NoteEditor;
import app.ui3.ChatComposeLambda;

public final class ChatPanelContent implements Function2 {
    public final AiRouteSettings chatViewModel;
    public final AiNetworkChoiceStore aiConfig;
    public final WebViewStartupState chatStatus;
    public final LessonGenerateAction skillController;
    public final TemplateState stateA;
    public final TemplateState stateB;
    public final TemplateState stateC;
    public final W.Z_2 visibleFlag;
    public final ConversationStore anchorStateA;
    public final ConversationStore anchorStateB;
    public final W.Z_2 textState;
    public final W.Z_2 flagK;
    public final W.Z_2 flagL;
    public final W.Z_2 flagM;
    public final boolean useDarkTheme;
    public final NoteEditor editorState;

    public ChatPanelContent(AiRouteSettings chatViewModel, AiNetworkChoiceStore aiConfig, WebViewStartupState chatStatus, LessonGenerateAction skillController, TemplateState stateA, TemplateState stateB, TemplateState stateC, W.Z_2 visibleFlag, ConversationStore anchorStateA, ConversationStore anchorStateB, W.Z_2 textState, W.Z_2 flagK, W.Z_2 flagL, W.Z_2 flagM, boolean useDarkTheme, NoteEditor editorState) {
        this.chatViewModel = chatViewModel;
        this.aiConfig = aiConfig;
        this.chatStatus = chatStatus;
        this.skillController = skillController;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.visibleFlag = visibleFlag;
        this.anchorStateA = anchorStateA;
        this.anchorStateB = anchorStateB;
        this.textState = textState;
        this.flagK = flagK;
        this.flagL = flagL;
        this.flagM = flagM;
        this.useDarkTheme = useDarkTheme;
        this.editorState = editorState;
    }

    @Override // T2.Function2
    public final Object invoke(Object composerObject, Object changed) {
        W.G_2 composer = (W.G_2) composerObject;
        int flags = ((Integer) changed).intValue();
        // Work happens only when U returns true for the low change bit and for the low two bits
        // not being 2; otherwise X is called and no column or buttons are emitted.
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            m0.g_2 horizontalAlignment = m0.b_2.N;
            u.y_2 columnScopeColumnMeasurePolicy = u.w_2.a(u.k_2.c, horizontalAlignment, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 currentCompositionRef = composer.m();
            m0.n_2 modifierCompanion = m0.n_2.a;
            m0.q_2 modifierMaterialize = m0.a_2.c(composer, modifierCompanion);
            M0.h_2.a.getClass();
            M0.f_2 composeNodeApplier = M0.g_2.b;
            composer.g0();
            // The S flag selects between l with the applier from M0.g_2.b and q0. Both paths then
            // go through the same five p_2 calls, which take the measure policy, composition
            // reference, key hash and materialized modifier.
            if (composer.S) {
                composer.l(composeNodeApplier);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, columnScopeColumnMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, currentCompositionRef);
            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(currentCompositeKeyHash));
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, modifierMaterialize);
            TemplateState queryState = this.stateA;
            // The query line appears only when E0 is false for the query. Each branch opens a d0
            // group under its own key and closes it with q(false) before moving on.
            if (!c3.g_2.E0(queryState.getQuery())) {
                composer.d0(938967326);
                S.U2_2.b(queryState.getQuery(), u.d_2.B(u.D0_2.f(modifierCompanion, 1.0f), 12, 0.0f, 2), t0.z_2.e(4290321436L), 0L, null, null, 0L, null, 0L, 0, false, 3, 0, null, composer, 432, 24576, 245752);
                composer.q(false);
            } else {
                composer.d0(-1032352788);
                composer.q(false);
            }
            TemplateState resultState = this.stateB;
            if (resultState.getResult() != null) {
                composer.d0(-956606055);
                // Retry is possible only when a result exists and all of these hold: stateC is not
                // visible, visibleFlag is false, the chat view model is not busy, E0 is false
                // for the draft, and the network choice is accepted.
                boolean canRetry = (this.stateC.getVisible() || ((Boolean) this.visibleFlag.getValue()).booleanValue() || this.chatViewModel.isAssistantBusy() || c3.g_2.E0(this.anchorStateA.getActiveConversation().draft) || !this.aiConfig.getChoice().isAccepted()) ? false : true;
                LessonGenerateAction lessonGenerator = this.skillController;
                // ActionRunner receives the generator, anchorStateB, the result and query holders,
                // textState and flagK under variant 14. canRetry only sets whether the button is
                // enabled; the button is emitted whenever a result exists.
                S.u1_2.l(new ActionRunner(lessonGenerator, this.anchorStateB, resultState, this.textState, this.flagK, queryState, 14), null, canRetry, null, null, null, LessonComposables.buttonColors, composer, 805306368, 506);
            } else {
                // This key matches the one used for an empty query. The group opened here, or the
                // one opened in the retry branch, is closed by the single q(false) below.
                composer.d0(-1032352788);
            }
            composer.q(false);
            // Sending always needs stateC hidden and the view model not busy. With a result
            // showing, it also needs READY status, flagL true and flagM false. Without a result,
            // "ai" mode needs an accepted network choice.
            boolean canSend = !this.stateC.getVisible() && !this.chatViewModel.isAssistantBusy() && (resultState.getResult() == null || (this.chatStatus == WebViewStartupState.READY && ((Boolean) this.flagL.getValue()).booleanValue() && !((Boolean) this.flagM.getValue()).booleanValue())) && (resultState.getResult() != null || !Intrinsics.areEqual((String) this.textState.getValue(), "ai") || this.aiConfig.getChoice().isAccepted());
            // The send button's action is skillController itself, so send and retry reach the same
            // LessonGenerateAction, retry by way of ActionRunner. Example: with no result, stateC
            // hidden, not busy, textState "ai" and the choice not accepted, canSend is false; the
            // same with textState "chat" gives true.
            S.u1_2.l(this.skillController, null, canSend, null, null, null, g0.j_2.d(-1807804077, new ChatComposeLambda(this.useDarkTheme, this.editorState, resultState, this.textState, 4), composer), composer, 805306368, 506);
            // q(true) ends the column opened after g0, unlike the inner groups, which end with
            // q(false).
            composer.q(true);
        } else {
            composer.X();
        }
        return Unit.INSTANCE;
    }
}
