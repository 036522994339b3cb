/*
 * Applies a JSON reply to the active conversation, but only while the selector's current result is
 * the same Pair instance this handler was created for. Replies that arrive after the selection has
 * moved to another entry are dropped. Both kind values behave the same.
 */
package app.lesson;

import app.editor2.LambdaDispatch;
import functions.Callback;
import F2.Pair;
import kotlin.Unit;

import org.json.JSONObject;

public final class JsonResponseHandler implements Callback {
    public final int kind;
    public final Pair entry;
    public final ConversationStore session;
    public final TemplateState selector;

    public JsonResponseHandler(Pair pair, ConversationStore conversationStore, TemplateState templateState, int i) {
        this.kind = i;
        this.entry = pair;
        this.session = conversationStore;
        this.selector = templateState;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        int i = this.kind;
        JSONObject jSONObject = (JSONObject) obj;
        switch (i) {
            case 0:
                if (this.selector.getResult() == this.entry) {
                    ConversationStore conversationStore = this.session;
                    LambdaDispatch dispatch = new LambdaDispatch(10, jSONObject, conversationStore);
                    // The update is wrapped in a LambdaDispatch built with 10, the JSON object and
                    // the store. It is applied to whichever conversation id is active at the
                    // moment the reply arrives.
                    conversationStore.updateConversation(conversationStore.getActiveId(), dispatch);
                }
                return Unit.INSTANCE;
            default:
                if (this.selector.getResult() == this.entry) {
                    ConversationStore conversationStore2 = this.session;
                    LambdaDispatch dispatch2 = new LambdaDispatch(10, jSONObject, conversationStore2);
                    conversationStore2.updateConversation(conversationStore2.getActiveId(), dispatch2);
                }
                return Unit.INSTANCE;
        }
    }
}
