/*
 * Captures every argument of one CodeBlockUi.drawToolbarLayout call: the layout, the drag in
 * progress, three maps of bounds, eleven callbacks and the flag word. e then hands them back in
 * the same order, with the composer it is given.
 */
package toolbar;

import app.editor2.CodeBlockUi;

import com.belvalin.core.tools.ToolbarItem;
import java.util.Map;
import tools.config.ToolbarLayout;

/**
 * The restart block of CodeBlockUi.drawToolbarLayout: runs the composable again with the arguments it was given.
 */
public final class ToolbarLayoutRestart implements T2.e_2 {
    public final ToolbarLayout layout;
    /**
     * As reference types, dragItem, dragPosition, dragInsert and dragSection can hold null, and
     * whatever is stored is handed back unchanged.
     */
    public final ToolbarItem dragItem;
    public final F2.h_2 dragPosition;
    public final Integer dragInsert;
    public final Integer dragSection;
    /**
     * The three maps share one raw type and must keep the order chip, section, section grab in
     * both the constructor and the call; a swap would still compile.
     */
    public final Map chipBounds;
    public final Map sectionBounds;
    public final Map sectionGrabBounds;
    /**
     * Callbacks follow the call's order: toggle, delete and add, then the chip drag's start, drag,
     * drop and cancel, then the section drag's four in that same order.
     */
    public final T2.e_2 onToggle;
    public final T2.c_2 onDelete;
    public final T2.a_2 onAdd;
    public final T2.e_2 onDragStart;
    public final T2.c_2 onDrag;
    public final T2.a_2 onDrop;
    public final T2.a_2 onCancel;
    public final T2.e_2 onSectionDragStart;
    public final T2.c_2 onSectionDrag;
    public final T2.a_2 onSectionDrop;
    public final T2.a_2 onSectionCancel;
    /**
     * This is the flag word from the original call; e sets its lowest bit before passing it on.
     */
    public final int changed;

    public ToolbarLayoutRestart(ToolbarLayout layout, ToolbarItem dragItem, F2.h_2 dragPosition, Integer dragInsert, Integer dragSection, Map chipBounds, Map sectionBounds, Map sectionGrabBounds, T2.e_2 onToggle, T2.c_2 onDelete, T2.a_2 onAdd, T2.e_2 onDragStart, T2.c_2 onDrag, T2.a_2 onDrop, T2.a_2 onCancel, T2.e_2 onSectionDragStart, T2.c_2 onSectionDrag, T2.a_2 onSectionDrop, T2.a_2 onSectionCancel, int changed) {
        this.layout = layout;
        this.dragItem = dragItem;
        this.dragPosition = dragPosition;
        this.dragInsert = dragInsert;
        this.dragSection = dragSection;
        this.chipBounds = chipBounds;
        this.sectionBounds = sectionBounds;
        this.sectionGrabBounds = sectionGrabBounds;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onAdd = onAdd;
        this.onDragStart = onDragStart;
        this.onDrag = onDrag;
        this.onDrop = onDrop;
        this.onCancel = onCancel;
        this.onSectionDragStart = onSectionDragStart;
        this.onSectionDrag = onSectionDrag;
        this.onSectionDrop = onSectionDrop;
        this.onSectionCancel = onSectionCancel;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The composer is cast to W.G_2, so any other type fails here. changedArg is not
        // consulted.
        CodeBlockUi.drawToolbarLayout(this.layout, this.dragItem, this.dragPosition, this.dragInsert, this.dragSection, this.chipBounds, this.sectionBounds, this.sectionGrabBounds, this.onToggle, this.onDelete, this.onAdd, this.onDragStart, this.onDrag, this.onDrop, this.onCancel, this.onSectionDragStart, this.onSectionDrag, this.onSectionDrop, this.onSectionCancel, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
