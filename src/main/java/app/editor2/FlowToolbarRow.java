/*
 * Lays out a toolbar section's entries inside a FlowRow scope, one draggable item per entry in
 * list order. While expanded, a spacer is drawn at the slot whose (count, index) pair equals
 * overflowKey, which can be before any entry or after the last. For each entry three callbacks are
 * built and cached in the composer: one selecting the item by count and index, one over
 * overflowContent and one over the extras map. Each spacer check opens a group with d0 and closes
 * it with q(false), so groups stay balanced whichever branch runs.
 */
package app.editor2;

import com.belvalin.core.tools.ToolbarItem;
import java.util.Map;
import tools.config.ToolbarSection;
import tools.config.ToolbarEntry;

public final class FlowToolbarRow implements T2.f_2 {
    public final ToolbarSection toolbar;
    public final boolean expanded;
    public final F2.h_2 overflowKey;
    /**
     * Forms the first half of every (count, index) pair compared with overflowKey, and is passed
     * to SelectItemAction.
     */
    public final int count;
    public final ToolbarItem selectedItem;
    public final T2.e_2 itemContent;
    public final T2.e_2 overflowContent;
    public final T2.c_2 onItemClick;
    public final T2.a_2 onCollapse;
    public final T2.a_2 onExpand;
    public final Map extras;

    public FlowToolbarRow(ToolbarSection toolbar, boolean expanded, F2.h_2 overflowKey, int count, ToolbarItem selectedItem, T2.e_2 itemContent, T2.e_2 overflowContent, T2.c_2 onItemClick, T2.a_2 onCollapse, T2.a_2 onExpand, Map extras) {
        this.toolbar = toolbar;
        this.expanded = expanded;
        this.overflowKey = overflowKey;
        this.count = count;
        this.selectedItem = selectedItem;
        this.itemContent = itemContent;
        this.overflowContent = overflowContent;
        this.onItemClick = onItemClick;
        this.onCollapse = onCollapse;
        this.onExpand = onExpand;
        this.extras = extras;
    }

    @Override
    public Object d(Object p1, Object p2, Object p3) {
        u.T_2 flowRowScope = (u.T_2) p1;
        W.G_2 composer = (W.G_2) p2;
        int integer = (Integer) p3;
        U2.j_2.f("$this$FlowRow", flowRowScope);
        if (!composer.U(integer & 1, (integer & 17) != 16)) {
            composer.X();
        } else {
            // This group wraps the whole loop and is closed by the q(false) right after it.
            composer.d0(-2027787158);
            Iterable $this$forEachIndexed$iv = this.toolbar.items;
            int index$iv$iv = 0;
            for (Object item$iv$iv : $this$forEachIndexed$iv) {
                int index = index$iv$iv + 1;
                // The index only turns negative after int overflow, past Integer.MAX_VALUE
                // entries; J0 is then called, and if it returns, throw null raises a
                // NullPointerException.
                if (index$iv$iv < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                ToolbarEntry entry = (ToolbarEntry) item$iv$iv;
                // The spacer marks the slot where the overflow key points
                if (true == this.expanded && U2.j_2.b(this.overflowKey, new F2.h_2(new Integer(this.count), new Integer(index$iv$iv)))) {
                    // Example: count 2, overflowKey (2, 0) and expanded true draw the spacer
                    // before the first entry; the same key with expanded false draws none.
                    composer.d0(2064903802);
                    CodeBlockUi.drawSpacer(0, composer);
                } else {
                    composer.d0(-417731816);
                }
                composer.q(false);
                ToolbarItem tool = entry.tool;
                boolean visible = entry.visible;
                // Selection compares by reference, so only the very ToolbarItem object held in
                // selectedItem counts, not an equal copy.
                boolean selected = this.selectedItem == tool;
                // The bitwise OR makes every e and g call run; the callback is rebuilt when
                // itemContent, count or this index changed, or when R returns W.j_2.a.
                boolean changed = composer.g(this.itemContent) | composer.e(this.count) | composer.e(index$iv$iv);
                Object value2 = composer.R();
                if (changed || value2 == W.j_2.a) {
                    SelectItemAction selectItemAction = new SelectItemAction(this.itemContent, this.count, index$iv$iv, 2);
                    composer.n0(selectItemAction);
                    value2 = selectItemAction;
                }
                T2.a_2 itemContentHide = (T2.a_2) value2;
                boolean changed2 = composer.g(this.overflowContent) | composer.g(entry);
                Object value3 = composer.R();
                if (changed2 || value3 == W.j_2.a) {
                    LambdaDispatch lambdaDispatch = new LambdaDispatch(4, this.overflowContent, entry);
                    composer.n0(lambdaDispatch);
                    value3 = lambdaDispatch;
                }
                T2.c_2 overflowContentHide = (T2.c_2) value3;
                Map map = this.extras;
                boolean changed3 = composer.i(map) | composer.g(entry);
                Object value4 = composer.R();
                if (changed3 || value4 == W.j_2.a) {
                    LambdaDispatch lambdaDispatch3 = new LambdaDispatch(5, map, entry);
                    composer.n0(lambdaDispatch3);
                    value4 = lambdaDispatch3;
                }
                T2.c_2 extraHideContent = (T2.c_2) value4;
                CodeBlockUi.draggableToolbarItem(
                        tool, visible, selected, itemContentHide, overflowContentHide, this.onItemClick, this.onCollapse, this.onExpand, extraHideContent, composer, 0);
                index$iv$iv = index;
            }
            composer.q(false);
            // After the loop the index slot equals items.size(), so a key of (count, size) places
            // the spacer after the last entry; for three entries and count 2 that key is (2, 3).
            if (true == this.expanded && U2.j_2.b(this.overflowKey, new F2.h_2(new Integer(this.count), new Integer(this.toolbar.items.size())))) {
                composer.d0(-2027760646);
                CodeBlockUi.drawSpacer(0, composer);
            } else {
                composer.d0(1557944184);
            }
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
