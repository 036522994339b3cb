/*
 * Opens the table dialog through the text tool and format bar, inserts a table, and locates it on
 * the view by mapping its layout through its page bounds with PageTransform. The first test taps
 * near the table's top-left corner before each menu action, because each action closes the menu.
 * The second test taps the centres of chosen cells. The paragraph flow holds the starting
 * paragraph at index 0, then the cells row by row.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.TableLayout2;
import com.belvalin.core.text.TableSpec;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A picked table's menu (PageActions): fit the columns to their text, open the settings, delete the table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TableMenuTest {

    @Test
    public void menuFitsOpensSettingsAndDeletes() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = openTableDialog(app);
        app.click("Insert table");
        // Text typed right after the insert lands in the first cell, which makes column 0's text
        // much longer than column 1's.
        view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("a much longer first cell", 1);
        List flow = editor.canvasState.document.flow.paragraphs;
        TableSpec spec = ((Paragraph) flow.get(1)).table;
        F2.h_2 piece = (F2.h_2) editor.tableLayouts(spec).get(0);
        TableLayout2 layout = (TableLayout2) piece.n;
        PageTransform table = new PageTransform(layout, editor.getPageBounds(((Number) piece.b).intValue(), layout.anchor()));
        // A point 10 across and 5 down from the table's top-left corner is on the table itself;
        // tapping it picks the table and opens its menu.
        app.tap(view, (float) table.bounds.left + 10, (float) table.bounds.top + 5);

        app.click("Fit columns");
        assertTrue(spec.widths.toString(), (Double) spec.widths.get(0) > (Double) spec.widths.get(1));
        app.tap(view, (float) table.bounds.left + 10, (float) table.bounds.top + 5);
        app.click("Edit table");
        assertEquals(spec, editor.editingTable.getValue());
        assertTrue(app.host().texts().contains("Edit table"));
        // Clearing the editing table closes the settings, so the next tap reaches the table again.
        editor.editingTable.setValue(null);
        app.tap(view, (float) table.bounds.left + 10, (float) table.bounds.top + 5);
        app.click("Delete table");
        for (Object p : flow) assertEquals(null, ((Paragraph) p).table);
    }

    /** In a 3×2 table made by the dialog, a tap on a cell (where the table's overlay shows it) puts the caret there. */
    @Test
    public void aTapPutsTheCaretInTheTappedCell() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = openTableDialog(app);
        // Clicks the minus after the Columns label, leaving two columns. The flow then has 1 + 3 ×
        // 2 = 7 paragraphs.
        app.clickAfter("Columns", "−");
        app.click("Insert table");
        List flow = editor.canvasState.document.flow.paragraphs;
        F2.h_2 piece = (F2.h_2) editor.tableLayouts(((Paragraph) flow.get(1)).table).get(0);
        TableLayout2 layout = (TableLayout2) piece.n;
        PageTransform table = new PageTransform(layout, editor.getPageBounds(((Number) piece.b).intValue(), layout.anchor()));
        // Cells are numbered row by row over two columns. Cell 3 is row 3 / 2 = 1 and column 3 % 2
        // = 1, so it sits at flow index 1 + 3 = 4.
        for (int cell : new int[]{0, 3}) {
            Metrics row = (Metrics) layout.rows.get(cell / 2);
            // The tap hits the cell's centre: across, the midpoint of its two column edges; down,
            // the midpoint of its row's top and bottom. Both are mapped to view coordinates.
            app.tap(view, (table.columnX(layout.columnEdges[cell % 2]) + table.columnX(layout.columnEdges[cell % 2 + 1])) / 2,
                    (table.rowY(row.top) + table.rowY(row.bottom)) / 2);
            view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("cell " + cell, 1);
        }
        assertEquals(7, flow.size());
        assertEquals("cell 0", ((Paragraph) flow.get(1)).toText());
        assertEquals("cell 3", ((Paragraph) flow.get(4)).toText());
    }

    /** The text tool's tap on the page, then the format bar's Table: the table dialog. */
    private static NoteCanvasView openTableDialog(AppDriver app) {
        NoteCanvasView view = app.startTyping();
        app.clickLabel("Table");
        return view;
    }
}
