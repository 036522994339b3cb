/*
 * Tests TableEditor on a document made of "intro", then the table's cells in row-major order, then
 * "outro", where every cell paragraph shares one TableSpec. insertRow, deleteRows and updateStyle
 * return results carrying an UndoCommand, which the tests undo and redo. cellAt maps a row and
 * column to a FlowPos, and the at helper reads that position back as text. The last test covers
 * width normalisation and style clamping.
 */
package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.text.StateHolder;
import app.undo.UndoCommand;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class TableEditorTest {

    static Paragraph text(String t) {
        ArrayList runs = new ArrayList();
        runs.add(new StyledRun(t, CharStyle.DEFAULT));
        return new Paragraph(runs, null, 0, null, false, null, null, 0, 510);
    }

    /** "intro", a rows x cols table of one-paragraph cells named "r,c", "outro". */
    static TableSpec table(TextDocument flow, int rows, int cols) {
        ArrayList widths = new ArrayList();
        for (int c = 0; c < cols; c++) {
            // Columns start as equal fractions, 0.5 each for two, which the style test later
            // expects undo to restore.
            widths.add(1.0 / cols);
        }
        ArrayList heights = new ArrayList();
        for (int r = 0; r < rows; r++) {
            heights.add(0.0);
        }
        TableSpec spec = new TableSpec(widths, heights, new TableStyle());
        flow.paragraphs.add(text("intro"));
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                ArrayList runs = new ArrayList();
                runs.add(new StyledRun(r + "," + c, CharStyle.DEFAULT));
                // Cells are added row by row, so cell (r, c) sits at index 1 + r * cols + c. In a
                // 2 by 2 table, cell 1,1 is at index 4.
                flow.paragraphs.add(new Paragraph(runs, ParaAlign.LEFT, 0, null, false, null, spec, 0, 316));
            }
        }
        flow.paragraphs.add(text("outro"));
        return spec;
    }

    static String at(TextDocument flow, FlowPos pos) {
        return ((Paragraph) flow.paragraphs.get(pos.para)).toText();
    }

    @Test
    public void rowsAreInsertedAndTheTableDeletedWithUndo() {
        TextDocument flow = new TextDocument();
        TableSpec spec = table(flow, 2, 2);
        TableEditor editor = new TableEditor(flow);

        // Inserting at row 1 of a 2 by 2 table adds empty cells at indices 3 and 4. The document
        // grows from 6 to 8 paragraphs and the old row 1 becomes row 2.
        F2.h_2 inserted = editor.insertRow(spec, 1);
        assertEquals(8, flow.paragraphs.size());
        assertEquals(3, spec.minHeights.size());
        // The caret lands in the new row's first cell, and the old second row moved down.
        assertEquals(new FlowPos(3, 0), inserted.n);
        assertEquals("", at(flow, (FlowPos) inserted.n));
        assertEquals("1,1", at(flow, editor.cellAt(spec, 2, 1)));
        ((UndoCommand) inserted.b).undo();
        assertEquals(6, flow.paragraphs.size());
        assertEquals(2, spec.minHeights.size());
        ((UndoCommand) inserted.b).redo();

        // Index 3 equals the row count after the first insert, so the row is appended, and its
        // first cell is at 1 + 3 * 2 = 7.
        F2.h_2 appended = editor.insertRow(spec, 3);
        assertEquals(4, new StateHolder(flow.paragraphs).findTable(spec).rowCount());
        assertEquals(new FlowPos(7, 0), appended.n);

        // With only the spec, deleteRows removes the whole table. Ten paragraphs drop to intro and
        // outro, and the test expects position (1, 0), the start of outro.
        F2.h_2 deleted = editor.deleteRows(spec);
        assertEquals(2, flow.paragraphs.size());
        assertEquals(new FlowPos(1, 0), deleted.n);
        // Once its cells are gone the spec is not found in the document, so insertRow returns
        // null.
        assertNull(editor.insertRow(spec, 0));
        ((UndoCommand) deleted.b).undo();
        // Undo restores all 8 cell paragraphs, giving 10 again.
        assertEquals(10, flow.paragraphs.size());
    }

    @Test
    public void cellAtMovesBetweenCellsAndClampsToTheGrid() {
        TextDocument flow = new TextDocument();
        TableSpec spec = table(flow, 2, 3);
        TableEditor editor = new TableEditor(flow);
        assertEquals("0,0", at(flow, editor.cellAt(spec, 0, 0)));
        assertEquals("1,2", at(flow, editor.cellAt(spec, 1, 2)));
        // Out-of-range rows and columns clamp to the nearest edge: the last cell for too large,
        // the first cell for negative.
        assertEquals("1,2", at(flow, editor.cellAt(spec, 9, 9)));
        assertEquals("0,0", at(flow, editor.cellAt(spec, -1, -1)));
        // A spec with no rows or columns in the document gives FlowPos.ORIGIN.
        assertEquals(FlowPos.ORIGIN, editor.cellAt(new TableSpec(new ArrayList(), new ArrayList(), new TableStyle()), 0, 0));
    }

    @Test
    public void styleBordersHeaderBandingAndWidthsApplyAndUndo() {
        TextDocument flow = new TextDocument();
        TableSpec spec = table(flow, 2, 2);
        TableEditor editor = new TableEditor(flow);
        TableStyle before = spec.style;
        // The copied style switches to OUTER borders and turns on the header row and banding,
        // which the asserts check.
        TableStyle style = TableStyle.copy$default(before, 0.0, null, 0.0, TableBorders.OUTER, true, true, null, 71);
        ArrayList widths = new ArrayList(Arrays.asList(0.25, 0.75));
        UndoCommand command = editor.updateStyle(spec, new TableSnapshot(widths, spec.minHeights, style, 1.0));
        assertEquals(TableBorders.OUTER, spec.style.borders);
        assertTrue(spec.style.headerRow && spec.style.banded);
        assertEquals(widths, spec.widths);
        // Undo puts back the very same TableStyle instance and widths equal to the original 0.5
        // each.
        command.undo();
        assertSame(before, spec.style);
        assertEquals(Arrays.asList(0.5, 0.5), spec.widths);
        // A snapshot equal to the current layout makes no change, so updateStyle returns null.
        assertNull(editor.updateStyle(spec, spec.toLayout()));
    }

    @Test
    public void widthsNormaliseToFractionsWithAFloor() {
        // 0.005 is under the 0.02 floor, so it is raised to 0.02. The other two share the
        // remaining 0.98 in proportion to their part of 0.995.
        java.util.List out = TextFlowUtils.normalizeWidths(Arrays.asList(0.005, 0.495, 0.5));
        assertEquals(0.02, (Double) out.get(0), 1e-9);
        assertEquals(0.98 * 0.495 / 0.995, (Double) out.get(1), 1e-9);
        // No width here is positive and finite, so the four columns get equal shares of 0.25.
        assertEquals(Arrays.asList(0.25, 0.25, 0.25, 0.25), TextFlowUtils.normalizeWidths(Arrays.asList(0.0, -1.0, Double.NaN, 0.0)));
        java.util.List ok = Arrays.asList(0.5, 0.5);
        // A list that already needs no change is returned as the same instance.
        assertSame(ok, TextFlowUtils.normalizeWidths(ok));
        // Padding of 99 clamps down to 24, and a line width of 0 is raised to 0.25.
        TableStyle clamped = new TableStyle(99.0, null, 0.0, TableBorders.NONE, false, false, null).normalized();
        assertEquals(24.0, clamped.paddingPt, 0.0);
        assertEquals(0.25, clamped.lineWidthPt, 0.0);
        assertEquals(TableBorders.HORIZONTAL, TableBordersCompanion.fromId("horizontal"));
        // An unknown id falls back to ALL.
        assertEquals(TableBorders.ALL, TableBordersCompanion.fromId("bogus"));
    }
}
