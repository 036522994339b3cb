package app.lesson;

import app.editor2.LambdaDispatch;

/**
 * Runs one store operation chosen by action. 0 updates the active conversation, 1 and 3 notify
 * listeners, and 2 or any other value starts a new conversation.
 */
public final class ActionRunner implements T2.a_2 {

    public final int action;

    public final ConversationStore store;

    public ActionRunner(final ConversationStore store, final int action) {
        this.action = action;
        this.store = store;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0: {
                final ConversationStore store = this.store;
                // The active id is read when the runner is run, not when it was built.
                store.updateConversation(store.getActiveId(), new LambdaDispatch(10, null, this.store));
                break;
            }
            case 1: {
                this.store.notifyChanged();
                break;
            }
            case 2: {
                this.store.newConversation(null);
                break;
            }
            case 3: {
                this.store.notifyChanged();
                break;
            }
            default: {
                this.store.newConversation(null);
                break;
            }
        }
        return F2.o_2.a;
    }
}
