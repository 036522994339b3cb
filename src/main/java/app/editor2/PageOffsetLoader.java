package app.editor2;

/**
 * The slash-command menu's launched effect: when the selected entry changes, the menu's scroll
 * moves the entry's row to the top (as far as the scroll goes). No selected entry (-1) leaves the
 * scroll where it is.
 */
public final class PageOffsetLoader extends L2.i_2 implements T2.e_2 {
    public final int selectedIndex;
    public final float itemHeightPx;
    public final o.z0_2 scrollState;

    public PageOffsetLoader(int selectedIndex, float itemHeightPx, o.z0_2 scrollState, J2.c_2 completion) {
        super(2, completion);
        this.selectedIndex = selectedIndex;
        this.itemHeightPx = itemHeightPx;
        this.scrollState = scrollState;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((PageOffsetLoader) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new PageOffsetLoader(this.selectedIndex, this.itemHeightPx, this.scrollState, continuation);
    }

    @Override
    public final Object p(Object result) {
        if (this.selectedIndex >= 0) {
            int target = (int) (this.selectedIndex * this.itemHeightPx);
            this.scrollState.a.h(Math.min(target, this.scrollState.e.g()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
