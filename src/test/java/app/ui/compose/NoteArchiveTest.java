/*
 * Builds a one-page note holding an ink stroke, a text item and a rectangle, then saves it through
 * the editor's content-resolver path. It reads the written bytes back through the editor's
 * archiver and checks that the title, the page width, the item order and key fields of each item
 * survive. The page is 4800 units wide, so the stroke's coordinates must come back at their
 * original values even though the stroke is scaled on the way out.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import app.curve.Sample;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.model.ShapeElement;
import app.notes.model.TextItem;
import app.pdf.PdfUtils;

import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;

import fonts.FontFace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tools.config.ToolConfigs;

/** A note saved to a document as the editor saves it, then opened again from what was written. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NoteArchiveTest {
    @Test
    public void savedNoteKeepsItsStrokesTextAndShapes() throws Exception {
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Four samples stepping 10 in x and 5 in y from (4000, 2500), so the last one is
            // (4030, 2515), the pair asserted after the reload.
            samples.add(new Sample(4000 + i * 10, 2500 + i * 5, 0.5));
        }
        // A page wider than the page form's 2400 units, so its strokes go out scaled down.
        ItemGroup page = new ItemGroup(4800, 3000, new ArrayList(), null, null, null, 48);
        page.items.add(new InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), samples, 1.0, false, 1.0));
        page.items.add(new TextItem(new Point2(100, 200), 300, 40, "Week 1", new Color2(20, 30, 40, 255), 18,
                FontFace.SERIF, new PdfUtils()));
        page.items.add(new ShapeElement(ShapeKind.RECTANGLE, new Point2(10, 10), new Point2(90, 60),
                new Color2(200, 0, 0, 255), 3, null, false, 0.6, null, true, 10, 8));
        ArrayList pages = new ArrayList();
        pages.add(page);
        Document note = new Document(pages, 150, null, null, null, null, 1234L, 0x3a0);
        note.title = "Notes";

        NoteEditor editor = new NoteEditor(RuntimeEnvironment.getApplication());
        Uri uri = Uri.parse("content://test.notes/week.note");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Robolectric's content-resolver shadow sends anything written to this URI into the
        // in-memory buffer, so saveTo writes there and not to a real provider.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, file);
        // saveTo takes the URI as a string and reports success as a boolean; the archive's bytes
        // land in the file buffer.
        assertTrue(editor.saveTo(uri.toString(), note));
        // The reload runs the archiver directly on the buffer's bytes with the editor's cache and
        // temp directories, so only what was written is tested and no state the editor kept in
        // memory.
        Document loaded = editor.archiver.load(new ByteArrayInputStream(file.toByteArray()), editor.cacheDir, editor.tempDir, null);

        assertEquals("Notes", loaded.title);
        ItemGroup back = (ItemGroup) loaded.pages.get(0);
        assertEquals(4800, back.width, 0);
        // Items come back in insertion order (stroke, text, shape), and the casts below depend on
        // that order.
        assertEquals(3, back.items.size());
        List<Sample> points = ((InkStroke) back.items.get(0)).getPoints();
        assertEquals(4, points.size());
        // A tolerance of 1e-6 means the scaling applied on save must be undone exactly on load,
        // not just approximately.
        assertEquals(4030, points.get(3).x, 1e-6);
        assertEquals(2515, points.get(3).y, 1e-6);
        TextItem text = (TextItem) back.items.get(1);
        assertEquals("Week 1", text.text);
        assertEquals(200, text.pos.y, 0);
        assertEquals(new Color2(20, 30, 40, 255), text.color);
        ShapeElement shape = (ShapeElement) back.items.get(2);
        assertEquals(ShapeKind.RECTANGLE, shape.kind);
        assertEquals(60, shape.end.y, 0);
        assertTrue(shape.dashed);
    }
}
