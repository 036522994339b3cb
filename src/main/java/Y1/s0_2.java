package Y1;

import app.lesson.AssistantViewModel;

/** The assistant panel's scroll-down button (kind 15): the list follows the newest turn again and shows it. */
public final class s0_2 implements T2.a_2 {
    public final int kind;
    public final W.Z_2 follow;
    public final e3.u_2 scope;
    public final w.v_2 list;
    public final AssistantViewModel vm;

    public s0_2(int kind, W.Z_2 follow, e3.u_2 scope, w.v_2 list, AssistantViewModel vm) {
        this.kind = kind;
        this.follow = follow;
        this.scope = scope;
        this.list = list;
        this.vm = vm;
    }

    @Override
    public Object a() {
        follow.setValue(Boolean.TRUE);
        list.scrollToItem(Math.max(0, vm.getState().messages.size() - 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
