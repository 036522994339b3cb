/*
 * Applies one structural edit, chosen by mode, to a table inside a TableEditor's paragraph flow.
 * Mode 0 removes the column at index, 1 hands index to insertRow, 2 removes the row at index, and
 * any other mode inserts a column there. The removing and inserting paths find the table's current
 * layout through a StateHolder over the flow's paragraphs and rebuild the row lists. They pass the
 * rows with a new TableSnapshot to replaceTable and return the CompositeCommand paired with a
 * caret position in an F2.h_2. They return null when the layout is not found or a removal index is
 * out of range.
 */
package app.editor2;

import app.text.StateHolder;
import app.undo.CompositeCommand;
import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.TableEditor;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TextDocument;
import com.belvalin.core.text.TextFlowUtils;
import java.util.ArrayList;
import java.util.List;

public final class ColumnEditor implements T2.c_2 {
    public final int mode;
    public final TableSpec column;
    /**
     * Read as a column position by mode 0 and the default mode and as a row position by mode 2;
     * mode 1 passes it to insertRow unchanged.
     */
    public final int index;

    public ColumnEditor(TableSpec cellDoc, int i, int i2) {
        this.mode = i2;
        this.column = cellDoc;
        this.index = i;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.mode) {
            case 0: {
                TableEditor engine = (TableEditor) obj;
                U2.j_2.f("it", engine);
                TextDocument flow = engine.flow;
                ArrayList paragraphs = flow.paragraphs;
                StateHolder sm = new StateHolder(paragraphs);
                TableSpec cellDocument = this.column;
                TableLayout opt = sm.find(cellDocument);
                if (opt != null) {
                    int cc = opt.columns;
                    // A table with one column or fewer is deleted outright, so it is never left
                    // with zero columns.
                    if (cc <= 1) {
                        return engine.removeTable(cellDocument);
                    }
                    int i = this.index;
                    // An index outside 0..columns-1 returns null, and neither the rows nor the
                    // widths are touched.
                    if (i >= 0 && i < cc) {
                        ArrayList rows = opt.cellRows(flow.paragraphs);
                        int size = rows.size();
                        int r = 0;
                        // Each row is a List of cells, and remove(int) drops the cell at position
                        // i, so every row needs at least i+1 cells or this throws.
                        while (r < size) {
                            Object row = rows.get(r);
                            r++;
                            ((List) row).remove(i);
                        }
                        // The width list loses the same position, and the remaining widths go
                        // through TextFlowUtils.normalizeWidths before the snapshot is built.
                        ArrayList widths = G2.o_2.x1(cellDocument.widths);
                        widths.remove(i);
                        CompositeCommand compositeCommand = engine.replaceTable(opt, rows,
                                TableSnapshot.copy(cellDocument.toLayout(), TextFlowUtils.normalizeWidths(widths), null, null,
                                0.0d, 14));
                        // The caret lands in row 0, one column left of the removed column and
                        // clamped at 0. Removing column 2 puts it in column 1; removing column 0
                        // keeps it in column 0.
                        int previous = i - 1;
                        FlowPos cellPos = engine.positionAt(cellDocument, 0, previous < 0 ? 0 : previous);
                        return new F2.h_2(compositeCommand, cellPos);
                    }
                }
                return null;
            }
            case 1: {
                TableEditor engine = (TableEditor) obj;
                U2.j_2.f("it", engine);
                return engine.insertRow(this.column, this.index);
            }
            case 2: {
                TableEditor engine = (TableEditor) obj;
                U2.j_2.f("it", engine);
                TextDocument flow = engine.flow;
                ArrayList paragraphs = flow.paragraphs;
                StateHolder sm = new StateHolder(paragraphs);
                TableSpec cellDocument = this.column;
                TableLayout opt = sm.find(cellDocument);
                if (opt != null) {
                    // A table with at most one row is deleted outright rather than emptied.
                    if (opt.rowCount() <= 1) {
                        return engine.removeTable(cellDocument);
                    }
                    ArrayList rows = opt.cellRows(flow.paragraphs);
                    int i = this.index;
                    if (i >= 0 && i < rows.size()) {
                        rows.remove(i);
                        ArrayList heights = G2.o_2.x1(cellDocument.minHeights);
                        // The minimum-height list can be shorter than the row list, so its entry
                        // is removed only when one exists at that position.
                        if (i < heights.size()) {
                            heights.remove(i);
                        }
                        CompositeCommand compositeCommand = engine.replaceTable(opt, rows,
                                TableSnapshot.copy(cellDocument.toLayout(), null, heights, null, 0.0d, 13));
                        // The caret goes to column 0 of the row above the removed one, or to row 0
                        // when row 0 was removed.
                        int previous = i - 1;
                        FlowPos cellPos = engine.positionAt(cellDocument, previous < 0 ? 0 : previous, 0);
                        return new F2.h_2(compositeCommand, cellPos);
                    }
                }
                return null;
            }
            default: {
                TableEditor engine = (TableEditor) obj;
                U2.j_2.f("it", engine);
                TextDocument flow = engine.flow;
                ArrayList paragraphs = flow.paragraphs;
                StateHolder sm = new StateHolder(paragraphs);
                TableSpec cellDocument = this.column;
                TableLayout opt = sm.find(cellDocument);
                F2.h_2 result;
                if (opt == null) {
                    result = null;
                } else {
                    int cc = opt.columns;
                    ArrayList rows = opt.cellRows(flow.paragraphs);
                    // vi is the insertion column, computed by Q.c_2.o from index, 0 and the column
                    // count; every row gets its new cell at vi, and the caret later goes there.
                    int vi = Q.c_2.o(this.index, 0, cc);
                    int size = rows.size();
                    int r = 0;
                    while (r < size) {
                        Object rowItem = rows.get(r);
                        r++;
                        List row = (List) rowItem;
                        // The new cell copies its neighbour's alignment, taken from the cell at
                        // vi, or from vi-1 when vi is not below the row's size (as when appending
                        // after the last column). If the lookup yields no cell, no paragraph, or a
                        // paragraph without alignment, LEFT is used.
                        List cell = (List) G2.o_2.Z0(row, vi < row.size() ? vi : vi - 1);
                        Paragraph paragraph;
                        if (cell != null) {
                            paragraph = (Paragraph) G2.o_2.Y0(cell);
                        } else {
                            paragraph = null;
                        }
                        ParaAlign align;
                        if (paragraph == null || (align = paragraph.align) == null) {
                            align = ParaAlign.LEFT;
                        }
                        row.add(vi,
                                G2.p_2.F0(new Paragraph[]{new Paragraph(null, align, 0, null, false, null, cellDocument, 0,
                                317)}));
                    }
                    // Worked example: three columns of 1/3 each become 1/3*3/4 = 0.25 each, and
                    // the new column gets 1/4, so the widths still sum to 1 before
                    // normalizeWidths.
                    int newCC = cc + 1;
                    Iterable cw = cellDocument.widths;
                    ArrayList scaledWidths = new ArrayList(G2.q_2.K0(cw, 10));
                    // Existing columns shrink proportionally so the new column can take 1 / newCC of the width.
                    for (Number width : (Iterable<Number>) cw) {
                        scaledWidths.add(Double.valueOf(width.doubleValue() * cc / newCC));
                    }
                    ArrayList widths = G2.o_2.x1(scaledWidths);
                    widths.add(vi, Double.valueOf(1.0d / newCC));
                    CompositeCommand compositeCommand = engine.replaceTable(opt, rows,
                            TableSnapshot.copy(cellDocument.toLayout(), TextFlowUtils.normalizeWidths(widths), null, null,
                            0.0d, 14));
                    FlowPos cellPos = engine.positionAt(cellDocument, 0, vi);
                    result = new F2.h_2(compositeCommand, cellPos);
                }
                return result;
            }
        }
    }
}
