package app.editor2;

import scroll.ListState;

/**
 * The block that LaunchAction launches on a click: it scrolls the list to the item at index. Kind 0 and kind 1 are its
 * two launches; both scroll the same way.
 */
public final class PagePrefetcher extends L2.i_2 implements T2.e_2 {
    public final ListState state;
    public final int index;
    public final int kind;

    public PagePrefetcher(ListState state, int index, J2.c_2 completion, int kind) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((PagePrefetcher) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new PagePrefetcher(this.state, this.index, continuation, this.kind);
    }

    @Override
    public final Object p(Object result) {
        this.state.scrollToItem(this.index, 0);
        return kotlin.Unit.INSTANCE;
    }
}
