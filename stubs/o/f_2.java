// Stand-in for the two launched blocks of Compose foundation's clickable node (o.h_2) that, when the node loses focus,
// cancel the presses it still tracks: kind 0 a key press from its map, kind 1 the press held in x0. Each emits
// PressInteraction.Cancel (s.l_2) of its press to the node's interaction source (P, a s.k_2).
package o;

public final class f_2 extends L2.i_2 implements T2.e_2 {
    private final o.h_2 node;
    private final s.m_2 press;
    private final int kind;

    public f_2(o.h_2 node, s.m_2 press, Object completion, int kind) {
        super(2, (J2.c_2) completion);
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((f_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new f_2(node, press, completion, kind);
    }

    @Override
    public Object p(Object result) {
        s.k_2 source = (s.k_2) node.P;
        if (source != null) {
            source.b(new s.l_2(press));
        }
        return kotlin.Unit.INSTANCE;
    }
}
