/*
 * Holds one CodeBlockUi.draggableToolbarItem call's item, its enabled and dragging flags and its
 * tap, drag and positioning callbacks, and makes that call again on the composer it is handed.
 */
package app.editor2;

import com.belvalin.core.tools.ToolbarItem;

/**
 * The restart block of CodeBlockUi.draggableToolbarItem: runs the composable again with the arguments it was given.
 */
public final class ToolbarItemUpdate implements T2.e_2 {
    public final ToolbarItem item;
    public final boolean enabled;
    public final boolean dragging;
    public final T2.a_2 onTap;
    public final T2.c_2 onDragStart;
    public final T2.c_2 onDrag;
    public final T2.a_2 onDragEnd;
    public final T2.a_2 onDragCancel;
    public final T2.c_2 onPositioned;
    /**
     * Saved once at construction; each replay ORs in bit 0, so a saved 0 is passed on as 1.
     */
    public final int changed;

    public ToolbarItemUpdate(ToolbarItem item, boolean enabled, boolean dragging, T2.a_2 onTap, T2.c_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDragEnd, T2.a_2 onDragCancel, T2.c_2 onPositioned, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.dragging = dragging;
        this.onTap = onTap;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onPositioned = onPositioned;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // changedArg is ignored, so every replay hands draggableToolbarItem the same arguments
        // apart from the composer.
        CodeBlockUi.draggableToolbarItem(this.item, this.enabled, this.dragging, this.onTap, this.onDragStart, this.onDrag, this.onDragEnd, this.onDragCancel, this.onPositioned, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
