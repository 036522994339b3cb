package app.lesson;

import app.editor2.LambdaDispatch;

/**
 * Runs one store operation chosen by action. 0 updates the active conversation, 1 and 3 notify
 * listeners, 12 and 14 run the generate action, and 2 or any other value starts a new conversation.
 */
public final class ActionRunner implements T2.a_2 {

    public final int action;

    public final ConversationStore store;

    public ActionRunner(final ConversationStore store, final int action) {
        this.action = action;
        this.store = store;
    }

    /** The generate and retry buttons' runner (LessonScreenContent 12, ChatPanelContent 14); the other states are the screen's. */
    public T2.a_2 generate;

    public ActionRunner(final T2.a_2 generate, final ConversationStore store, final TemplateState result, final W.Z_2 loading,
            final W.Z_2 pending, final TemplateState errors, final int action) {
        this(store, action);
        this.generate = generate;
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
            case 12:
            case 14: {
                // The generate button (12) and the chat panel's retry button (14) run the generation they were handed.
                this.generate.a();
                break;
            }
            default: {
                this.store.newConversation(null);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
