package app.editor2;

/** The assistant panel's list effect (kind 7): the list follows the newest turn while it shows the end of the list. */
public final class t0_2 implements T2.e_2 {
    public final w.v_2 list;
    public final W.Z_2 follow;
    public final int kind;

    public t0_2(w.v_2 list, W.Z_2 follow, Object continuation, int kind) {
        this.list = list;
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        if (list.firstVisibleItemScrollOffset == 0 && list.firstVisibleItemIndex == 0) follow.setValue(Boolean.TRUE);
        return F2.o_2.a;
    }
}
