/*
 * Draws the folder entries of a FileListState as a wrapping row of items. An instance with mode 0
 * is the item body and emits a flow row. The row's content is a second instance with mode 1 over
 * the same list, which walks list.folders and emits one entry per folder through
 * ChatDialogs.entryItem.
 */
package app.editor2;

import U2.Checks;
import app.compose.RecomposeContext;
import kotlin.Unit;
import functions.ComposableFunction3;
import app.lambdas.ComposableLambda2;
import app.layout.Arrangements;
import app.layout.FlowLayouts;
import app.layout.FlowScope;
import app.lazylist.ListItemScope;
import java.util.Iterator;

public final class ItemListContent implements ComposableFunction3 {
    /**
     * Picks the branch in invoke: 0 builds the row, and any other value fills it with folder
     * entries.
     */
    public final int mode;
    public final FileListState list;

    public ItemListContent(FileListState list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                ListItemScope lazyItemScope = (ListItemScope) obj;
                RecomposeContext composer = (RecomposeContext) obj2;
                int flags = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$item", lazyItemScope);
                // The second argument is false only when bit 16 of flags is set and bit 1 is
                // clear, so flags 16 gives false and 17 gives true; when shouldExecute refuses,
                // skipToGroupEnd runs instead.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    float f = 10;
                    // Both spacing arguments get the same value 10, and the content lambda wraps a
                    // mode 1 instance so the default branch runs inside this row.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(f), Arrangements.spacedBy(f), null, 0, 0, ComposableLambda2.create(543858567, new ItemListContent(this.list, 1), composer), composer, 1573296, 57);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FlowScope flowRowScope = (FlowScope) obj;
                RecomposeContext composer2 = (RecomposeContext) obj2;
                int flags2 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope);
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    Iterator it = this.list.folders.iterator();
                    while (it.hasNext()) {
                        ChatDialogs.entryItem(this.list, (BrowseEntry) it.next(), composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
