package C;

/**
 * The placement block of a layout with one measured child: h(scope) places the child at the
 * layout's origin. The kind tells apart the places that hand it out (6 the slot renderer's sized
 * slot, 7 the side-by-side layout's shown pane).
 */
public final class m0_2 implements T2.c_2 {
    public final K0.j0_2 placeable;
    public final int kind;

    public m0_2(K0.j0_2 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object h(Object scope) {
        K0.i0_2.g((K0.i0_2) scope, this.placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
