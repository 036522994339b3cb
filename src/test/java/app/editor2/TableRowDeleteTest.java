/*
 * Builds a 2 × 2 table on a fresh editor, runs a ColumnEditor action on it through performAction,
 * and checks the cells and the pending caret. A single undo must then restore them. Cell text
 * reads row,col, so the "1,0" that shows at (0, 0) afterwards is the former row 1.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;

import com.belvalin.core.text.FlowPos;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TextDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deleting a table row from the editor (the row handle's action): one undoable step that moves the caret. */
@RunWith(RobolectricTestRunner.class)
public class TableRowDeleteTest {
    @Test
    public void rowDeleteIsOneUndoableStep() {
        NoteEditor editor = new NoteEditor(RuntimeEnvironment.getApplication());
        TextDocument flow = editor.canvasState.document.flow;
        TableSpec spec = ColumnEditorTest.table(flow, 2, 2);

        editor.performAction(new ColumnEditor(spec, 0, 2));
        assertEquals("1,0", ColumnEditorTest.cell(flow, spec, 0, 0));
        assertEquals(new FlowPos(0, 0), editor.pendingSelection);

        editor.undo();
        assertEquals("0,0", ColumnEditorTest.cell(flow, spec, 0, 0));
        assertEquals("1,1", ColumnEditorTest.cell(flow, spec, 1, 1));
    }
}
