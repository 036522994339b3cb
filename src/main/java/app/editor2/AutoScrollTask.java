package app.editor2;

import java.util.Map;

/**
 * The library's auto-scroll while an entry is dragged (DrawerKt, keyed on whether a drag is under way): at the top
 * edge band (edgePx high, below the container's top) a list scrolls back one item per step, at the bottom band (edgePx
 * above the selection bar, barPx) forward, while the pointer stays there. The plain host reports no container size and
 * only list states scroll by item, so only the top band of a list acts; a drag that ends (no pointer) stops it.
 */
public final class AutoScrollTask extends L2.i_2 implements T2.e_2 {
    private final float barPx;
    private final float edgePx;
    private final W.Z_2 scrollState;
    private final W.Z_2 pointerState;
    private final W.Z_2 containerState;
    private final Map itemPositions;
    private final W.Z_2 menuItemsState;
    private final W.Z_2 dragTargetState;

    public AutoScrollTask(float barPx, float edgePx, W.Z_2 scrollState, W.Z_2 pointerState, W.Z_2 containerState,
            Map itemPositions, W.Z_2 menuItemsState, W.Z_2 dragTargetState, J2.c_2 completion) {
        super(2, completion);
        this.barPx = barPx;
        this.edgePx = edgePx;
        this.scrollState = scrollState;
        this.pointerState = pointerState;
        this.containerState = containerState;
        this.itemPositions = itemPositions;
        this.menuItemsState = menuItemsState;
        this.dragTargetState = dragTargetState;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((AutoScrollTask) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new AutoScrollTask(barPx, edgePx, scrollState, pointerState, containerState, itemPositions,
                menuItemsState, dragTargetState, completion);
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        while (true) {
            s0.a_2 pointer = (s0.a_2) pointerState.getValue();
            Object list = scrollState.getValue();
            if (pointer == null || !(list instanceof w.v_2)) {
                return kotlin.Unit.INSTANCE;
            }
            Object container = containerState.getValue();
            float top = container == null ? 0f : Float.intBitsToFloat((int) (K0.x_2.p(container) & 0xffffffffL));
            float y = Float.intBitsToFloat((int) (pointer.a & 0xffffffffL)) - top;
            w.v_2 state = (w.v_2) list;
            if (y >= edgePx || state.firstVisibleItemIndex == 0) {
                return kotlin.Unit.INSTANCE;
            }
            state.scrollToItem(state.firstVisibleItemIndex - 1, 0);
            Object waited = kotlinx.coroutines.DelayKt.delay(100L, this);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
    }
}
