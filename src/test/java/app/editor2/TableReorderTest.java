/*
 * Builds a table through the text tool and format bar and checks the paragraphs it adds to the
 * flow. The reorder test maps the table's layout into view coordinates and drags the first row's
 * handle, drawing the whole host view into a recording canvas at each step. It then compares the
 * recorded lines and the final flow. The table fills nine cells after the starting paragraph, so
 * the flow holds ten entries.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.TableLayout2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A table from the start: the format toolbar inserts it, a text tap picks it, and dragging a row's handle below the
 *  last row moves that row there; while the handle is held the overlay (CanvasDrawer2) marks where it will drop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TableReorderTest {

    @Test
    public void typingAfterTheInsertFillsTheFirstCell() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteCanvasView view = app.startTyping();
        app.clickLabel("Table");
        app.click("Insert table");
        view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).commitText("y", 1);
        List flow = app.activity.editor.canvasState.document.flow.paragraphs;
        // The starting paragraph stays empty at index 0, and the first cell is index 1.
        assertEquals("y", ((Paragraph) flow.get(1)).toText());
        assertEquals("", ((Paragraph) flow.get(0)).toText());
    }

    @Test
    public void draggedRowHandleMovesTheRow() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.startTyping();
        app.clickLabel("Table");
        app.click("Insert table");
        List flow = editor.canvasState.document.flow.paragraphs;
        F2.h_2 piece = (F2.h_2) editor.tableLayouts(((Paragraph) flow.get(1)).table).get(0);
        TableLayout2 layout = (TableLayout2) piece.n;
        PageTransform table = new PageTransform(layout, editor.getPageBounds(((Number) piece.b).intValue(), layout.anchor()));
        app.tap(view, (float) table.bounds.left + 10, (float) table.bounds.top + 5);
        // This is a copy because subList is a view over the flow, which the move will change; the
        // first row is entries 1 to 3.
        List firstRow = new ArrayList(flow.subList(1, 4));


        int[] host = new int[2], canvas = new int[2];
        app.host().getLocationOnScreen(host);
        view.getLocationOnScreen(canvas);
        // top is the canvas view's offset inside the host. The drag is sent to the host, so canvas
        // y values are shifted by it.
        float top = canvas[1] - host[1], density = app.activity.getResources().getDisplayMetrics().density;
        Metrics row = (Metrics) layout.rows.get(0);
        // The handle is grabbed 30 dp left of the table, at the first row's vertical middle.
        float x = (float) table.bounds.left - 30 * density, y = top + (table.rowY(row.top) + table.rowY(row.bottom)) / 2;
        float bottom = (float) table.bounds.bottom();
        List<String> lines = new ArrayList<>();
        Canvas screen = new Canvas(Bitmap.createBitmap(app.host().getWidth(), app.host().getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                lines.add(Math.round(x0) + "," + Math.round(y0) + "-" + Math.round(x1) + "," + Math.round(y1));
            }
        };
        // The drag ends at the table's bottom edge in host coordinates, below the last row. After
        // each step the host is drawn into the recording canvas.
        app.drag(app.host(), () -> app.host().draw(screen), x, y, x, y + 20, x, top + bottom - 10, x, top + bottom);

        // The expected drop marker runs across the table's full width at its bottom edge, in
        // canvas coordinates without the host offset.
        String dropLine = Math.round(table.bounds.left) + "," + Math.round(bottom) + "-" + Math.round(table.bounds.right()) + "," + Math.round(bottom);
        assertTrue(lines.toString(), lines.contains(dropLine));
        assertEquals(firstRow, flow.subList(7, 10));
        assertEquals(10, flow.size());
    }
}
