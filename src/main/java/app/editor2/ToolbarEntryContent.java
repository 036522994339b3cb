/*
 * Composable body for one toolbar section in the layout editor: it bundles the section, the drag
 * state and the drag callbacks into a FlowToolbarRow and lays that row out as its content. The
 * same chipBounds map object is handed on to the row, not a copy.
 */
package app.editor2;

import com.belvalin.core.tools.ToolbarItem;
import java.util.Map;
import tools.config.ToolbarEntry;
import tools.config.ToolbarSection;

/**
 * One section's frame content in the toolbar layout editor (FlowRowContent2): the section's items
 * in their order, as a FlowRow of draggable chips (FlowToolbarRow) that report their bounds and hand their taps and
 * drags to the editor's callbacks.
 */
public final class ToolbarEntryContent implements T2.e_2 {
    public final ToolbarSection section;
    public final boolean chipDragActive;
    public final F2.h_2 dragPosition;
    public final int sectionIndex;
    public final v2.c_2 colors;
    public final ToolbarItem dragItem;
    public final T2.e_2 onItemChange;
    public final T2.e_2 onDragStart;
    public final T2.c_2 onDrag;
    public final T2.a_2 onDrop;
    public final T2.a_2 onCancel;
    public final Map chipBounds;

    public ToolbarEntryContent(ToolbarSection section, boolean chipDragActive, F2.h_2 dragPosition, int sectionIndex, v2.c_2 colors,
            ToolbarItem dragItem, T2.e_2 onItemChange, T2.e_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDrop,
            T2.a_2 onCancel, Map chipBounds) {
        this.section = section;
        this.chipDragActive = chipDragActive;
        this.dragPosition = dragPosition;
        this.sectionIndex = sectionIndex;
        this.colors = colors;
        this.dragItem = dragItem;
        this.onItemChange = onItemChange;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onCancel = onCancel;
        this.chipBounds = chipBounds;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        // When composer.U returns false the row is not rebuilt and composer.X() skips the content.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            // A new FlowToolbarRow is built on each run, so it always gets this block's current
            // section, sectionIndex, drag fields and all five callbacks.
            FlowToolbarRow chips = new FlowToolbarRow(section, chipDragActive, dragPosition, sectionIndex, dragItem, onItemChange,
                    onDragStart, onDrag, onDrop, onCancel, chipBounds);
            // The chips go in as content built through g0.j_2.d under the constant key
            // -1203486641, the same key for every section's block.
            u.d_2.b(m0.n_2.a, u.k_2.g(4), u.k_2.g(4), null, 0, 0, g0.j_2.d(-1203486641, chips, composer), composer, 1573302, 56);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
