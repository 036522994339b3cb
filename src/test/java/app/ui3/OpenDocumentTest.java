/*
 * Launches the activity with VIEW intents. For a PDF, the editor's document must be a new note
 * titled with the file name, holding one page per PDF page, and the activity's viewUri must be
 * null afterwards. For a note file saved earlier, the editor's current URI must be that file's URI
 * and both saved pages must load. In each case the launch prompt is clicked only when it appears.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A2: a PDF that a VIEW intent brings opens in the editor as a new note of its pages, named after the file; a note file opens as it is. */
@RunWith(RobolectricTestRunner.class)
public class OpenDocumentTest {

    @Test
    public void viewIntentOpensThePdfAsANote() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Lecture 3.pdf");
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage(PDRectangle.A4));
            // 144 points wide, read back as a width of 300, so PDF pages are scaled by 300/144 ≈
            // 2.083.
            doc.addPage(new PDPage(new PDRectangle(144, 72)));
            doc.save(pdf);
        }
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        app.notes.model.Document note = app.activity.editor.canvasState.document;
        assertEquals("Lecture 3.pdf", note.title);
        assertEquals(2, note.pages.size());
        assertEquals(300.0, ((app.notes.model.ItemGroup) note.pages.get(1)).width, 0.01);
        // viewUri's value is null once the opened intent's URI has been handled.
        assertNull(app.activity.viewUri.getValue());
    }

    @Test
    public void viewIntentOpensANoteFile() {
        java.util.ArrayList pages = new java.util.ArrayList();
        for (int i = 0; i < 2; i++) pages.add(new app.notes.model.ItemGroup(2400, 3000, new java.util.ArrayList(), null, null, null, 48));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Shared.xnote");
        Uri uri = Uri.fromFile(file);
        // saveTo's result is not checked here; the assertions on the opened note cover it.
        new app.editor2.NoteEditor(RuntimeEnvironment.getApplication()).saveTo(uri.toString(),
                new app.notes.model.Document(pages, 150, null, null, null, null, 1234L, 0x3a0));
        // Sent as application/octet-stream rather than a PDF type, and still opened as the saved
        // note.
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/octet-stream"));
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        assertEquals(uri.toString(), app.activity.editor.getCurrentUri());
        // Both saved pages come back, so the file was loaded as it is rather than converted.
        assertEquals(2, app.activity.editor.canvasState.document.pages.size());
    }
}
