/*
 * Actions that edit the toolbar layout, chosen by variant. Variant 0 calls
 * StreamReader.applyMargins with a PageMargins of four nulls. Variant 1 moves a dragged toolbar
 * item to a drop position given as a section and a slot. Any other variant moves a whole section
 * from one index to another. Both move variants read the layout with
 * SettingsScreenKt.currentLayout, build a new ToolbarLayout only when the indices are valid, save
 * it through applyLayout, and reset both drag state holders to null at the end.
 */
package app.editor2;

import app.notes.model.PageMargins;
import com.belvalin.core.tools.ToolbarItem;
import tools.config.ToolbarEntry;
import tools.config.ToolbarLayout;
import tools.config.ToolbarSection;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarReorderAction implements T2.a_2, functions.Action {
    public final int variant;
    public final W.Z_2 pendingPillDrop;
    public final W.Z_2 draggingItem;
    public final NoteEditor viewModel;
    public final W.Z_2 toolbarLayout;

    /**
     * The two state holders mean different things per variant. Variant 1 reads a drop pair and a
     * ToolbarItem from them, while the last variant reads two Integer indices.
     */
    public ToolbarReorderAction(W.Z_2 pendingPillDrop, W.Z_2 draggingItem, NoteEditor viewModel, W.Z_2 toolbarLayout, int variant) {
        this.variant = variant;
        this.pendingPillDrop = pendingPillDrop;
        this.draggingItem = draggingItem;
        this.viewModel = viewModel;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Shorter constructor that fixes the variant to 0, the margins action.
     */
    public ToolbarReorderAction(NoteEditor viewModel, W.Z_2 pendingPillDrop, W.Z_2 draggingItem, W.Z_2 toolbarLayout) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.pendingPillDrop = pendingPillDrop;
        this.draggingItem = draggingItem;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    PageMargins margins = new PageMargins(null, null, null, null);
                    StreamReader.applyMargins(viewModel, this.pendingPillDrop, draggingItem, toolbarLayout, margins);
                    break;
                }
            case 1:
                {
                    W.Z_2 pendingPillDrop = this.pendingPillDrop;
                    F2.h_2 drop = (F2.h_2) pendingPillDrop.getValue();
                    W.Z_2 draggingItem = this.draggingItem;
                    ToolbarItem item = (ToolbarItem) draggingItem.getValue();
                    // If either drag value is null, nothing is moved or saved, but both holders
                    // are still cleared below.
                    if (drop != null && item != null) {
                        W.Z_2 toolbarLayout = this.toolbarLayout;
                        NoteEditor viewModel = this.viewModel;
                        ToolbarLayout layout = SettingsScreenKt.currentLayout(toolbarLayout, viewModel);
                        ArrayList sections = layout.sections;
                        // Section that currently holds the dragged item
                        int sectionIndex = -1;
                        // Items are matched by reference, and the first section that contains the
                        // item wins. If no section holds it, sectionIndex stays -1 and the layout
                        // is not saved.
                        for (int index = 0; index < sections.size(); index++) {
                            boolean found = false;
                            for (ToolbarEntry entry : (List<ToolbarEntry>) ((ToolbarSection) sections.get(index)).items) {
                                if (entry.item == item) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                sectionIndex = index;
                                break;
                            }
                        }
                        // The second pass finds the item's position within that section; for
                        // example, the third entry gives entryIndex 2.
                        int entryIndex = -1;
                        if (sectionIndex >= 0) {
                            int position = 0;
                            for (ToolbarEntry entry : (List<ToolbarEntry>) ((ToolbarSection) sections.get(sectionIndex)).items) {
                                if (entry.item == item) {
                                    entryIndex = position;
                                    break;
                                }
                                position++;
                            }
                        }
                        if (sectionIndex >= 0 && entryIndex >= 0) {
                            // The drop value gives the target section in its b component and the
                            // target slot in its n component.
                            int targetSection = ((Number) drop.b).intValue();
                            int targetSlot = ((Number) drop.n).intValue();
                            ToolbarSection section = (ToolbarSection) G2.o_2.Z0(sections, sectionIndex);
                            if (section != null) {
                                ToolbarEntry entry = (ToolbarEntry) G2.o_2.Z0(section.items, entryIndex);
                                if (entry != null && targetSection >= 0 && targetSection < sections.size()) {
                                    // Each section's items become one row list via G2.o_2.x1, and
                                    // the row list itself also goes through x1; the remove and add
                                    // below act on these lists.
                                    ArrayList rows = new ArrayList<>(G2.q_2.K0(sections, 10));
                                    for (Object row : sections) {
                                        rows.add(G2.o_2.x1(((ToolbarSection) row).items));
                                    }
                                    // Example: within one section [A,B,C,D], dragging B
                                    // (entryIndex 1) to slot 3 first gives [A,C,D]. The slot drops
                                    // to 2, and the result is [A,C,B,D]. The slot is also passed
                                    // through Q.c_2.o with bounds 0 and the target row's size.
                                    ArrayList mutableRows = G2.o_2.x1(rows);
                                    ((List) mutableRows.get(sectionIndex)).remove(entryIndex);
                                    // Removing the entry shifts the later slots of its own section down by one
                                    int slot = targetSection == sectionIndex && targetSlot > entryIndex ? targetSlot - 1 : targetSlot;
                                    ((List) mutableRows.get(targetSection))
                                            .add(Q.c_2.o(slot, 0, ((List) mutableRows.get(targetSection)).size()), entry);
                                    // The edited rows become sections again through
                                    // ToolbarSection.of, in the same order, and are wrapped in a
                                    // new ToolbarLayout.
                                    ArrayList newSections = new ArrayList<>(G2.q_2.K0(mutableRows, 10));
                                    for (Object row : mutableRows) {
                                        newSections.add(ToolbarSection.of((List) row));
                                    }
                                    layout = new ToolbarLayout(newSections);
                                }
                            }
                            // Runs whenever the item was found, so the layout is saved even when
                            // the target section was out of range and nothing moved.
                            SettingsScreenKt.applyLayout(viewModel, toolbarLayout, layout);
                        }
                    }
                    // Drag state is cleared on every path, including an incomplete drop or an item
                    // that was not found.
                    draggingItem.setValue(null);
                    pendingPillDrop.setValue(null);
                    break;
                }
            default:
                {
                    W.Z_2 pendingPillDrop = this.pendingPillDrop;
                    // In this variant pendingPillDrop holds the source section index and
                    // draggingItem the drop index, both as Integer.
                    Integer from = (Integer) pendingPillDrop.getValue();
                    W.Z_2 draggingItem = this.draggingItem;
                    Integer to = (Integer) draggingItem.getValue();
                    if (from != null && to != null) {
                        W.Z_2 toolbarLayout = this.toolbarLayout;
                        NoteEditor viewModel = this.viewModel;
                        ToolbarLayout layout = SettingsScreenKt.currentLayout(toolbarLayout, viewModel);
                        int toIndex = to;
                        int fromIndex = from;
                        // A drop after the source counts one less, because the source is removed
                        // first. The result is bounded by 0 and G2.p_2.B0(layout.sections). For
                        // example, moving from 1 to 3 gives target 2, and from 3 to 1 gives 1.
                        int target = Q.c_2.o(toIndex > fromIndex ? toIndex - 1 : toIndex, 0, G2.p_2.B0(layout.sections));
                        // A target equal to the source skips the save entirely; for example,
                        // source 1 dropped at 2 yields target 1.
                        if (target != from.intValue()) {
                            int source = from;
                            ArrayList sections = layout.sections;
                            // If this range check fails, applyLayout still saves the unchanged
                            // current layout.
                            if (source >= 0 && source < sections.size() && target >= 0 && target < sections.size() && source != target) {
                                ArrayList list = G2.o_2.x1(sections);
                                // Removing and then inserting moves the section: [S0,S1,S2,S3]
                                // with source 1 and target 2 becomes [S0,S2,S1,S3].
                                list.add(target, list.remove(source));
                                layout = new ToolbarLayout(list);
                            }
                            SettingsScreenKt.applyLayout(viewModel, toolbarLayout, layout);
                        }
                    }
                    // Both holders are cleared on every path of this variant.
                    pendingPillDrop.setValue(null);
                    draggingItem.setValue(null);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
