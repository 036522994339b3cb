package C;

import app.lesson.AssistantViewModel;

/** The assistant panel's scroll effect: on a new turn, a started or ended request, or another conversation, a list that follows shows its newest turn. */
public final class U0_2 implements T2.e_2 {
    public final AssistantViewModel vm;
    public final boolean busy;
    public final w.v_2 list;
    public final W.Z_2 follow;

    public U0_2(AssistantViewModel vm, boolean busy, w.v_2 list, W.Z_2 follow, Object continuation) {
        this.vm = vm;
        this.busy = busy;
        this.list = list;
        this.follow = follow;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        if ((Boolean) follow.getValue()) {
            list.scrollToItem(Math.max(0, vm.getState().messages.size() - (busy ? 0 : 1)), 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
