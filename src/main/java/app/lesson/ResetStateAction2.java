/*
 * A no-argument callback that resets conversation state. It runs one of two AiReplyParserKt
 * helpers on the controller and four TemplateState holders, then clears busy, result, error and
 * items.
 */
package app.lesson;

import G2.EmptyList;

public final class ResetStateAction2 implements T2.Function0 {
    public final int kind;
    public final ConversationStore controller;
    public final TemplateState replyHolder;
    public final TemplateState draftHolder;
    public final TemplateState errorHolder;
    public final TemplateState progressHolder;
    public final W.Z_2 busyState;
    public final W.Z_2 resultState;
    public final W.Z_2 errorState;
    public final W.Z_2 itemsState;

    /**
     * The trailing int is stored as kind. Only 0 is handled on its own; every other value takes
     * the default path.
     */
    public ResetStateAction2(ConversationStore controller, TemplateState replyHolder, TemplateState draftHolder, TemplateState errorHolder, TemplateState progressHolder, 
                             W.Z_2 busyState, W.Z_2 resultState, W.Z_2 errorState, W.Z_2 itemsState, 
                             int i) {
        this.kind = i;
        this.controller = controller;
        this.replyHolder = replyHolder;
        this.draftHolder = draftHolder;
        this.errorHolder = errorHolder;
        this.progressHolder = progressHolder;
        this.busyState = busyState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        W.Z_2 items = this.itemsState;
        W.Z_2 error = this.errorState;
        W.Z_2 result = this.resultState;
        W.Z_2 busy = this.busyState;
        // Kind 0 calls clearState and sets items to EmptyList.INSTANCE. Any other kind calls
        // cancelPending and sets items to null, so readers of items must handle both an empty list
        // and null.
        switch (i) {
            case 0:
                AiReplyParserKt.clearState(this.controller, this.replyHolder, this.draftHolder, this.errorHolder, this.progressHolder);
                // These updates run after the helper, so if the helper throws, busy, result, error
                // and items keep their old values.
                busy.setValue(Boolean.FALSE);
                result.setValue(null);
                error.setValue(null);
                items.setValue(EmptyList.INSTANCE);
                break;
            default:
                AiReplyParserKt.cancelPending(this.controller, this.replyHolder, this.draftHolder, this.errorHolder, this.progressHolder);
                busy.setValue(Boolean.FALSE);
                result.setValue(null);
                error.setValue(null);
                items.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
