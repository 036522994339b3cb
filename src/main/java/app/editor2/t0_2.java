package app.editor2;

/** The assistant panel's list effect (kind 7): a list scrolled to its end follows the newest turn again. */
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
        if (list.scroll.a.g() >= list.scroll.e.g()) follow.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
