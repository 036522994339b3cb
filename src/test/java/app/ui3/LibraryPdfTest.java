/*
 * Saves a three-page note into the notes directory with a separate NoteEditor and launches the app
 * without opening it. It then picks the export-as-PDF command from the note's library action
 * sheet. Once the CREATE_DOCUMENT request offers "Week 1.pdf", the test answers with a cache file,
 * waits for the app to write it, and loads it with PDFBox, expecting one PDF page per note page.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** A library entry's action sheet exports the entry, unopened, as a PDF into the document the user picks, named after the entry. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryPdfTest {

    @Test
    public void anEntryExportsAsAPdfOfItsPages() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        ArrayList pages = new ArrayList();
        for (int i = 0; i < 3; i++) {
            // Three empty 2400×3000 pages; only their count is checked in the PDF.
            pages.add(new ItemGroup(2400, 3000, new ArrayList(), null, null, null, 48));
        }
        Document note = new Document(pages, 150, null, null, null, null, 1234L, 0x3a0);
        note.title = "Week 1";
        // Written before launch by a separate editor, so the library finds a real note that the
        // app's own editor has never opened.
        assertTrue(new NoteEditor(RuntimeEnvironment.getApplication()).saveTo(Uri.fromFile(new File(notes, "Week 1.xnote")).toString(), note));
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.clickLabelBeside("Week 1", "MoreVert");
        app.click("More options");
        app.clickLabel("C", 2, 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // The request is polled for here rather than taken at once as in the copy test.
        assertTrue(app.await(() -> shadow.peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        // the document offered is named after the entry, not after the note that is open
        assertEquals("Week 1.pdf", pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(app.activity.getCacheDir(), "picked.pdf");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(app.await(() -> picked.length() > 0));
        // PDFBox's resources are initialised on Android before loading the file.
        PDFBoxResourceLoader.init(app.activity);
        try (PDDocument pdf = PDDocument.load(picked)) {
            assertEquals(3, pdf.getNumberOfPages());
        }
    }
}
