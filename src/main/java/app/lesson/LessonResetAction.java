/*
 * Stops or clears an in-flight lesson generation and then runs a follow-up action. Every kind
 * calls an AiReplyParserKt helper on the conversation store and the four shared states. It then
 * calls clearBusy on the store and finally the stored next action, always in that order.
 */
package app.lesson;

public final class LessonResetAction implements T2.a_2 {
    public final int $kind;
    public final ConversationStore $chat;
    public final T2.a_2 $next;
    public final TemplateState $busy;
    public final TemplateState $pending;
    public final TemplateState $outputFlag;
    public final TemplateState $previewFlag;

    public LessonResetAction(
        ConversationStore conversationStore,
        T2.a_2 action,
        TemplateState templateState,
        TemplateState templateState2,
        TemplateState templateState3,
        TemplateState templateState4, int i
    ) {
        // Chooses the helper: 0 and 1 both select cancelPending, and any other value selects
        // clearState.
        this.$kind = i;
        this.$chat = conversationStore;
        this.$next = action;
        this.$busy = templateState;
        this.$pending = templateState2;
        this.$outputFlag = templateState3;
        this.$previewFlag = templateState4;
    }

    @Override
    public final Object a() {
        // Kinds 0 and 1 run identical code, so it makes no difference which of them a caller
        // passes.
        switch (this.$kind) {
            case 0:
                TemplateState templateState = this.$busy;
                TemplateState templateState2 = this.$pending;
                TemplateState templateState3 = this.$outputFlag;
                TemplateState templateState4 = this.$previewFlag;
                ConversationStore conversationStore = this.$chat;
                AiReplyParserKt.cancelPending(conversationStore, templateState, templateState2, templateState3, templateState4);
                // clearBusy comes after the helper and before $next, so the follow-up action runs
                // only once both resets have been made.
                conversationStore.clearBusy();
                this.$next.a();
                break;
            case 1:
                TemplateState templateState5 = this.$busy;
                TemplateState templateState6 = this.$pending;
                TemplateState templateState7 = this.$outputFlag;
                TemplateState templateState8 = this.$previewFlag;
                ConversationStore conversationStore2 = this.$chat;
                AiReplyParserKt.cancelPending(conversationStore2, templateState5, templateState6, templateState7, templateState8);
                conversationStore2.clearBusy();
                this.$next.a();
                break;
            default:
                TemplateState templateState9 = this.$busy;
                TemplateState templateState10 = this.$pending;
                TemplateState templateState11 = this.$outputFlag;
                TemplateState templateState12 = this.$previewFlag;
                ConversationStore conversationStore3 = this.$chat;
                AiReplyParserKt.clearState(conversationStore3, templateState9, templateState10, templateState11, templateState12);
                conversationStore3.clearBusy();
                // $next runs last in every branch, so an exception from either reset call or from
                // clearBusy keeps it from running.
                this.$next.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
