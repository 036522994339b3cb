/*
 * Builds a small table inside a text flow, where each cell is one paragraph tied to a shared
 * TableSpec, then runs ColumnEditor edits on it through a TableEditor. Each edit changes the
 * flow's paragraphs and the spec's widths or heights. The returned result carries a caret position
 * and an undo command, and cells are read back by locating the table again after every change.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.text.StateHolder;
import app.undo.UndoCommand;

import com.belvalin.core.text.CharStyle;
import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TableEditor;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableStyle;
import com.belvalin.core.text.TextDocument;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ColumnEditorTest {

    /** A rows x cols table of one-paragraph cells named "r,c". */
    static TableSpec table(TextDocument flow, int rows, int cols) {
        ArrayList widths = new ArrayList();
        for (int c = 0; c < cols; c++) {
            // Widths are fractions of the table, so two columns get 0.5 each.
            widths.add(1.0 / cols);
        }
        ArrayList heights = new ArrayList();
        for (int r = 0; r < rows; r++) {
            // Heights grow by row, 10 then 20 for two rows, so deleting a row shows which height
            // went.
            heights.add(10.0 * (r + 1));
        }
        TableSpec spec = new TableSpec(widths, heights, new TableStyle());
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                ArrayList runs = new ArrayList();
                runs.add(new StyledRun(r + "," + c, CharStyle.DEFAULT));
                // Cells are appended row by row, so in a 2x2 table paragraph 2 is cell 1,0.
                flow.paragraphs.add(new Paragraph(runs, ParaAlign.LEFT, 0, null, false, null, spec, 0, 316));
            }
        }
        return spec;
    }

    static String cell(TextDocument flow, TableSpec spec, int row, int col) {
        TableLayout layout = new StateHolder(flow.paragraphs).findTable(spec);
        return ((Paragraph) flow.paragraphs.get(layout.startIndex(row, col))).toText();
    }

    static F2.h_2 edit(TextDocument flow, TableSpec spec, int index, int mode) {
        // As this test uses them, mode 3 inserts a column at the index, 0 deletes that column, and
        // 2 deletes that row.
        return (F2.h_2) new ColumnEditor(spec, index, mode).h(new TableEditor(flow));
    }

    @Test
    public void columnsAndRowsAreAddedAndDeletedWithUndo() {
        TextDocument flow = new TextDocument();
        TableSpec spec = table(flow, 2, 2);

        // A new column between the two takes a third of the width, the others shrink to match.
        F2.h_2 added = edit(flow, spec, 1, 3);
        assertEquals(3, new StateHolder(flow.paragraphs).findTable(spec).columns);
        assertEquals(Arrays.asList(1.0 / 3, 1.0 / 3, 1.0 / 3), spec.widths);
        assertEquals("", cell(flow, spec, 1, 1));
        assertEquals("1,1", cell(flow, spec, 1, 2));
        // The caret goes to the new cell of the first row: with three columns, row 0 column 1 is
        // paragraph 1, offset 0.
        assertEquals(new FlowPos(1, 0), added.n);

        // Deleting the first column keeps the others, renormalised, and puts the caret in column 0.
        F2.h_2 deleted = edit(flow, spec, 0, 0);
        assertEquals("", cell(flow, spec, 0, 0));
        assertEquals("0,1", cell(flow, spec, 0, 1));
        // Two thirds remain after the delete and are scaled back to sum to 1: 1/3 ÷ 2/3 = 0.5
        // each.
        assertEquals(Arrays.asList(0.5, 0.5), spec.widths);
        ((UndoCommand) deleted.b).undo();
        assertEquals("0,0", cell(flow, spec, 0, 0));
        assertEquals(Arrays.asList(1.0 / 3, 1.0 / 3, 1.0 / 3), spec.widths);

        // An index past the rows changes nothing; deleting a row drops its height too.
        assertNull(edit(flow, spec, 5, 2));
        edit(flow, spec, 0, 2);
        assertEquals(1, new StateHolder(flow.paragraphs).findTable(spec).rowCount());
        assertEquals(Arrays.asList(20.0), spec.minHeights);
        assertEquals("1,0", cell(flow, spec, 0, 0));

        // The last row goes with the whole table.
        edit(flow, spec, 0, 2);
        assertEquals(0, flow.paragraphs.size());
    }
}
