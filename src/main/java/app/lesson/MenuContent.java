package app.lesson;

/**
 * The assistant panel's header menu: a new conversation, the conversation list, and a reset of the active conversation
 * (its turns cleared, out of creation mode). Each item closes the menu.
 */
public final class MenuContent implements T2.f_2 {
    public final T2.a_2 onNewConversation;
    public final boolean streaming;
    public final AssistantViewModel vm;
    public final T2.c_2 onOpen;
    public final SelectionSnapshot snapshot;
    public final T2.a_2 onRetry;
    public final T2.a_2 onCopy;
    public final W.Z_2 menuExpanded;
    public final W.Z_2 historyShown;
    public final W.Z_2 dialogShown;
    public final W.Z_2 reportState;
    public final W.Z_2 deleteState;
    public final W.Z_2 saveState;
    public final W.Z_2 shareState;

    public MenuContent(T2.a_2 onNewConversation, boolean streaming, AssistantViewModel vm, T2.c_2 onOpen, SelectionSnapshot snapshot,
            T2.a_2 onRetry, T2.a_2 onCopy, W.Z_2 menuExpanded, W.Z_2 historyShown, W.Z_2 dialogShown, W.Z_2 reportState,
            W.Z_2 deleteState, W.Z_2 saveState, W.Z_2 shareState) {
        this.onNewConversation = onNewConversation;
        this.streaming = streaming;
        this.vm = vm;
        this.onOpen = onOpen;
        this.snapshot = snapshot;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.menuExpanded = menuExpanded;
        this.historyShown = historyShown;
        this.dialogShown = dialogShown;
        this.reportState = reportState;
        this.deleteState = deleteState;
        this.saveState = saveState;
        this.shareState = shareState;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        W.G_2 composer = (W.G_2) composerArg;
        AiReplyParserKt.LessonEntry("新对话", m0.n_2.a, () -> {
            menuExpanded.setValue(Boolean.FALSE);
            return onNewConversation.a();
        }, composer, 0);
        AiReplyParserKt.LessonEntry("对话列表", m0.n_2.a, () -> {
            menuExpanded.setValue(Boolean.FALSE);
            historyShown.setValue(Boolean.TRUE);
            return F2.o_2.a;
        }, composer, 0);
        if (!streaming) {
            AiReplyParserKt.LessonEntry("重置对话", m0.n_2.a, () -> {
                menuExpanded.setValue(Boolean.FALSE);
                ConversationStore store = (ConversationStore) vm;
                store.replaceMessages(vm.currentId(), new java.util.ArrayList());
                store.resetConversation(vm.currentId());
                return F2.o_2.a;
            }, composer, 0);
        }
        return F2.o_2.a;
    }
}
