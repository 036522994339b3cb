/*
 * Creates a note named Optics through the library, then picks a generated two-page PDF from the
 * desk's menu and checks that the import dialog writes it as Lecture 3.xnote. No real picker runs:
 * the test answers the app's document request itself through Robolectric's shadow activity. It
 * then reads the written note back through the editor's archiver to count its pages. Each click
 * depends on the screen the one before it left, so the steps must stay in this order.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import java.io.File;
import java.io.FileInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B11: a PDF picked from the desk's menu waits as the pending import; the library's import dialog puts it into the folder as a note. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PdfImportTest {

    @Test
    public void aPickedPdfIsImportedIntoTheLibraryUnderTheNameGiven() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        // Creating the note finishes asynchronously, so the test polls until the editor reports a
        // URI before going back to the desk.
        assertTrue(app.await(() -> app.activity.editor.getCurrentUri() != null));
        app.clickLabel("Back");
        app.clickLabel("C");
        // the desk's menu (shown while a note is open): its first item picks a PDF
        app.clickLabel("menu");
        app.clickAfterLabel("menu", 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // The request is read without waiting, so the menu item must start its document request
        // before clickAfterLabel returns.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        File pdf = new File(app.activity.getCacheDir(), "slides.pdf");
        // PdfBox-Android needs its resources loaded before a document is built; the two blank
        // pages give the page count checked at the end.
        PDFBoxResourceLoader.init(app.activity);
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(pdf);
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        app.waitFor("Import into folder");
        app.type("Document", "Lecture 3");
        app.click("OK");
        File note = new File(notes, "Lecture 3.xnote");
        // Waits both for the written note and for the dialog to close, so the list and flag checks
        // after it see the finished import.
        assertTrue(app.await(() -> note.length() > 0 && !app.host().texts().contains("Import into folder")));
        assertTrue(app.host().texts().contains("Lecture 3"));
        assertNull(app.activity.editor.imageFlag.getValue());
        try (FileInputStream in = new FileInputStream(note)) {
            // Two pages in the note match the two pages saved into slides.pdf, one note page for
            // each PDF page.
            assertEquals(2, app.activity.editor.archiver.load(in, null, null, null).pages.size());
        }
    }
}
