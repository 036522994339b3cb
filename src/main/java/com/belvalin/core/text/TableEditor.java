/*
 * Edits tables held as runs of paragraphs in a TextDocument. It finds a table's layout through a
 * StateHolder over the document's paragraphs, rewrites that paragraph range, and changes the
 * table's sizes and style through TableSnapshot values. The edit methods call redo on the commands
 * they build, so the document is already changed on return, and they hand the command back for the
 * undo stack, most with a caret position to place next. insertRow edits a grid of cells and passes
 * it to buildCommand, which swaps in the paragraphs first and then the snapshot.
 */
package com.belvalin.core.text;

import app.text.StateHolder;
import app.undo.CompositeCommand;
import app.undo.ParagraphRangeCommand;
import app.undo.TableCellCommand;
import app.undo.UndoCommand;
import java.util.ArrayList;
import java.util.List;

public final class TableEditor extends EditSession {
    public final TextDocument flow;

    public TableEditor(TextDocument flow) {
        super(flow);
        U2.j_2.f("flow", flow);
        this.flow = flow;
    }

    /**
     * An empty list yields null (nothing to record), a single command is returned as is, and two
     * or more are wrapped in one CompositeCommand.
     */
    public static UndoCommand combine(ArrayList items) {
        switch (items.size()) {
            case 0:
                return null;
            case 1:
                return (UndoCommand)items.get(0);
            default:
                return new CompositeCommand(items, 0);
        }
    }

    public final FlowPos cellAt(TableSpec table, int row, int col) {
        U2.j_2.f("table", table);
        // When the table is no longer found among the document's paragraphs, the caret goes to the
        // document origin.
        TableLayout layout = new StateHolder(this.flow.paragraphs).findEntryByTable(table);
        if (layout == null) {
            return FlowPos.ORIGIN;
        }
        int clampedRow = Q.c_2.o(row, 0, layout.rowCount() - 1);
        int clampedCol = Q.c_2.o(col, 0, layout.columns - 1);
        // Falls back to the table's first paragraph when the cell is missing
        return new FlowPos(layout.hasCell(clampedRow, clampedCol) ? layout.startIndex(clampedRow, clampedCol) : layout.cellSpacing, 0);
    }

    /**
     * Copies the paragraphs from cellSpacing through borderWidth inclusive (subList's end is
     * exclusive, hence the + 1) and replaces them, applying the change at once.
     */
    public final F2.h_2 deleteRows(TableSpec table) {
        U2.j_2.f("table", table);
        TextDocument document = this.flow;
        ArrayList paragraphs = this.flow.paragraphs;
        StateHolder holder = new StateHolder(paragraphs);
        TableLayout layout = holder.findEntryByTable(table);
        if (layout == null) {
            return null;
        }

        int start = layout.cellSpacing;
        List removedParagraphs = G2.o_2.w1(paragraphs.subList(start, layout.borderWidth + 1));
        G2.w_2 inserted = G2.w_2.b;

        ParagraphRangeCommand command = new ParagraphRangeCommand(document, start, removedParagraphs, inserted);
        command.redo();
        int coerced = start <= paragraphs.size() - 1 ? start : paragraphs.size() - 1;
        int coerced2 = coerced >= 0 ? coerced : 0;
        FlowPos caret = new FlowPos(coerced2, 0);

        return new F2.h_2(command, caret);
    }

    public final F2.h_2 insertRow(TableSpec table, int row) {
        U2.j_2.f("table", table);
        ArrayList paragraphs = this.flow.paragraphs;
        StateHolder holder = new StateHolder(paragraphs);
        TableLayout tableLayout = holder.findEntryByTable(table);
        if (tableLayout == null) {
            return null;
        }
        ArrayList cells = tableLayout.splitCells(this.flow.paragraphs);
        // The row may equal cells.size(), which appends after the last row.
        int clamped = Q.c_2.o(row, 0, cells.size());
        // The template row is the row being displaced, or the last row when appending: with 3 rows
        // and row 3, row 2 supplies the alignments.
        List template = (List)G2.o_2.Z0(cells, clamped < cells.size() ? clamped : clamped - 1);
        int columns = tableLayout.columns;
        ArrayList destination = new ArrayList(columns);
        for (int index = 0; index < columns; ++index) {
            List cellParagraphs;
            List cellTemplate = template;
            Paragraph paragraph = null;
            if (cellTemplate != null && (cellParagraphs = (List)G2.o_2.Z0(cellTemplate, index)) != null) {
                paragraph = (Paragraph)G2.o_2.Y0(cellParagraphs);
            }

            Paragraph templateParagraph = paragraph;
            // Each new cell copies the alignment of a paragraph from the matching template cell,
            // or LEFT when that row or column has none.
            ParaAlign align = templateParagraph == null ? null : templateParagraph.align;
            ParaAlign paraAlign = align == null ? ParaAlign.LEFT : align;

            // Each new cell holds exactly one empty paragraph tied to this table.
            Paragraph cellParagraph = new Paragraph(null, paraAlign, 0, null, false, null, table, 0, 317);
            destination.add(G2.p_2.F0(new Paragraph[]{cellParagraph}));
        }

        cells.add(clamped, destination);
        ArrayList heights = G2.o_2.x1(table.minHeights);
        int count = heights.size();
        // Inserts a 0.0 minimum height at the new row's index so minHeights stays aligned with the
        // rows; the index is held to the list size in case the two lists differ in length.
        heights.add(clamped <= count ? clamped : count, 0.0);
        // Mask 13 (1 + 4 + 8) keeps widths, style and width from the current snapshot and replaces
        // only minHeights.
        TableSnapshot modified = TableSnapshot.copy$default(table.toLayout(), null, heights, null, 0.0, 13);
        CompositeCommand command = this.buildCommand(tableLayout, cells, modified);

        // Must run after buildCommand, since the position is read from the paragraphs the command
        // has just written.
        FlowPos location = this.cellAt(table, clamped, 0);
        return new F2.h_2(command, location);
    }

    /**
     * Rebuilds the whole table's paragraph range from cells in row order, and its TableCellCommand
     * swaps the current snapshot for modified; both are applied here and returned in one
     * composite, paragraphs first.
     */
    public final CompositeCommand buildCommand(TableLayout layout, ArrayList cells, TableSnapshot modified) {
        TextDocument document = this.flow;
        int start = layout.cellSpacing;
        List removedParagraphs = G2.o_2.w1(document.paragraphs.subList(start, layout.borderWidth + 1));
        // Flattens rows of cells into a single paragraph list
        ArrayList inserted = new ArrayList();
        int size = cells.size();
        int index = 0;
        while (index < size) {
            Object rowCells = cells.get(index);
            index++;
            G2.u_2.N0(G2.q_2.L0((List) rowCells), inserted);
        }
        ParagraphRangeCommand range = new ParagraphRangeCommand(document, start, removedParagraphs, inserted);
        range.redo();
        // The old snapshot is read after the paragraph swap and kept by the command so undo can
        // restore it.
        TableCellCommand apply = new TableCellCommand(document, layout.model, layout.model.toLayout(), modified);
        apply.redo();
        return new CompositeCommand(G2.m_2.h0(new UndoCommand[]{range, apply}), 0);
    }

    /** The name the column and row edits use for {@link #deleteRows}, which removes the whole table. */
    public final F2.h_2 removeTable(TableSpec table) {
        return deleteRows(table);
    }

    /** The name the column and row edits use for {@link #cellAt}. */
    public final FlowPos positionAt(TableSpec table, int row, int col) {
        return cellAt(table, row, col);
    }

    /** The name the column, row and move edits use for {@link #buildCommand}. */
    public final CompositeCommand replaceTable(TableLayout layout, ArrayList cells, TableSnapshot modified) {
        return buildCommand(layout, cells, modified);
    }

    /** The name the table panel uses for {@link #updateStyle}. */
    public final TableCellCommand apply(TableSpec table, TableSnapshot modified) {
        return updateStyle(table, modified);
    }

    public final TableCellCommand updateStyle(TableSpec table, TableSnapshot modified) {
        U2.j_2.f("table", table);
        TableSnapshot snapshot = table.toLayout();
        // An unchanged snapshot gives null, so nothing is applied or recorded.
        if (snapshot.equals(modified)) {
            return null;
        }

        TableCellCommand command = new TableCellCommand(this.flow, table, snapshot, modified);
        command.redo();
        return command;
    }
}
