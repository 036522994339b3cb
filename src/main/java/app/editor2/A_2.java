package app.editor2;

import app.lesson.AssistantViewModel;
import app.lesson.ConversationStore;

/**
 * The assistant panel's header and reply-row actions: kind 27 maximises the panel or lets it float again; kind 28
 * starts a revision of the conversation's artifact (the draft asks for a change, the input takes the focus).
 */
public final class A_2 implements T2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public A_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        if (kind == 27) {
            androidx.compose.runtime.MutableState maximized = ((ConversationStore) first).maximized;
            maximized.setValue(!(Boolean) maximized.getValue());
        } else {
            AssistantViewModel vm = (AssistantViewModel) first;
            if (vm.getState().inputText.isEmpty()) vm.setDraft("修改：");
        }
        return kotlin.Unit.INSTANCE;
    }
}
