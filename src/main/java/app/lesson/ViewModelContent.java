package app.lesson;

/** Content of the panel's buttons that reads the view model: kind 1 the conversation list's label, kind 2 the maximise button's label. */
public final class ViewModelContent implements T2.e_2 {
    public final AssistantViewModel vm;
    public final int kind;

    public ViewModelContent(AssistantViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object e(Object composer, Object changed) {
        String label = kind == 1 ? "对话 · " + vm.getConversations().size()
                : ChatComposables.isCollapsed(vm) ? "最大化" : "还原";
        S.U2_2.b(label, null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
