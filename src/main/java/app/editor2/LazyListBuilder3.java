/*
 * Fills a LazyColumn scope with one entry per element of items, giving r a key function, a
 * content-type function and an AnimatedItemContent body that carries the editor, header settings,
 * click handlers and list state.
 */
package app.editor2;

import app.ui.compose.SwitchLambda;
import java.util.List;

public final class LazyListBuilder3 implements T2.c_2 {
    public final List items;
    public final NoteEditor editor;
    public final boolean showHeader;
    public final T2.a_2 onHeaderClick;
    public final T2.e_2 headerContent;
    public final T2.c_2 onItemClick;
    public final T2.c_2 onItemLongClick;
    public final androidx.compose.runtime.State listState;

    public LazyListBuilder3(List items, NoteEditor editor, boolean showHeader, T2.a_2 onHeaderClick, T2.e_2 headerContent, T2.c_2 onItemClick, T2.c_2 onItemLongClick, W.Z_2 listState) {
        this.items = items;
        this.editor = editor;
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.listState = listState;
    }

    @Override
    public Object h(Object p1) {
        w.h_2 $this$LazyColumn = (w.h_2) p1;
        U2.j_2.f("$this$LazyColumn", $this$LazyColumn);
        ScreenSwitch screenSwitch = new ScreenSwitch(29, (byte) 0);
        List items = this.items;
        // The count given to r is the list size at the moment h runs; keys, contentType and the
        // item body all read from this same items reference.
        int size = items.size();
        SwitchLambda keys = new SwitchLambda(19, screenSwitch, items);
        LazyIndexFunction contentType = new LazyIndexFunction(items, 7);
        AnimatedItemContent animatedItemContent = new AnimatedItemContent(items, this.editor, this.showHeader, this.onHeaderClick,
                this.headerContent, this.onItemClick, this.onItemLongClick, this.listState);
        // The item body is wrapped in g0.e_2 with 2039820996 and true before being passed to r.
        $this$LazyColumn.r(size, keys, contentType, new g0.e_2(2039820996, animatedItemContent, true));
        return kotlin.Unit.INSTANCE;
    }
}
