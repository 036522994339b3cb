/*
 * Drives the app from the library screen through five areas: creating notes in the new-note sheet,
 * setting paper in the background menu, autosave to the note's file, importing through the system
 * document picker, and the feedback intent. Notes live in the files directory's notes folder,
 * which openLibrary creates before launch. File contents are checked by loading them back through
 * the editor's archiver. Background work is waited on with app.await, and picker results are
 * delivered by hand through Robolectric's ShadowActivity.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.belvalin.core.model.PagePattern;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.annotation.Config;

/** The workspace's files from the start: new notes with their paper, saving, page setup and imports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class WorkspaceFilesTest {

    private static AppDriver openLibrary() {
        // The notes folder must exist before launch; later tests read and write files in it.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        // Back leaves the editor for the library, and the three taps end on Add, from which each
        // test picks its entry.
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        return app;
    }

    @Test
    public void theNewNoteSheetsPaperGoesToTheNewNote() {
        AppDriver app = openLibrary();
        app.clickLabel("NoteAdd");
        app.waitFor("纸张样式");
        app.click("方格");
        // #EAF4E4 splits into red 0xEA = 234, green 0xF4 = 244 and blue 0xE4 = 228, the colour
        // checked at the end.
        app.clickLabel("#EAF4E4");
        app.click("A4");
        app.click("Letter");
        app.click("横向");
        // Letter paper is 216 × 279 mm. Here the size line shows 279 first, the same long side
        // across that the width > height check below expects.
        assertTrue(app.host().texts().contains("279 × 216 mm"));
        app.type("未命名_1", "Graph paper");
        app.click("创建并打开");
        NoteEditor editor = app.activity.editor;
        // The space in the typed title appears percent-encoded, as %20, in the note's URI.
        assertTrue(app.await(() -> editor.getCurrentUri() != null && editor.getCurrentUri().endsWith("Graph%20paper.xnote")));
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertTrue(page.width > page.height);
        assertEquals(PagePattern.GRID, page.style.pattern);
        assertEquals(new Color2(234, 244, 228), page.style.pageColor);
    }

    @Test
    public void theBackgroundMenuSetsTheNotesAndThePagesPaper() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Background");
        // the note's pattern (scope: the note)
        app.click("Lines");
        NoteEditor editor = app.activity.editor;
        // The first pattern pick applies to the note's style, not to any single page.
        assertEquals(PagePattern.LINES, editor.canvasState.document.style.pattern);
        // the page in view's own pattern and paper colour
        app.click("Mine");
        app.click("Grid");
        app.clickLabel("#EAF4E4");
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(PagePattern.GRID, page.style.pattern);
        assertEquals(new Color2(234, 244, 228), page.style.pageColor);
        // The page's own pattern leaves the note's pattern unchanged.
        assertEquals(PagePattern.LINES, editor.canvasState.document.style.pattern);
        // The change sets the flag; the autosave test sees it cleared once a save has completed.
        assertTrue(editor.getRefreshFlag());
    }

    @Test
    public void anEditIsAutosavedToTheNotesFile() throws Exception {
        AppDriver app = openLibrary();
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes/Optics.xnote");
        // This is the file's size as first written, so a later save shows up as a different
        // length.
        long made = file.length();
        app.click("Pen");
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        assertTrue(editor.getRefreshFlag());
        // a second after the edit the note is written on the IO dispatcher, and counts as saved
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The save must have completed and cleared the flag. Checking noteSave for null keeps the
        // wait going until a save has started.
        assertTrue(app.await(() -> editor.noteSave != null && editor.noteSave.isCompleted() && !editor.getRefreshFlag()));
        assertTrue(file.length() != made);
        assertEquals("done", editor.canvasState.autosaveStatus);
        assertEquals("Optics", editor.documentTitle());
        try (FileInputStream in = new FileInputStream(file)) {
            // The file is loaded back from disk through the archiver, and its first page must hold
            // exactly the one stroke.
            ItemGroup page = (ItemGroup) editor.archiver.load(in, null, null, null).pages.get(0);
            assertEquals(1, page.items.size());
        }
        // an edit that the app leaves before the second is up is written as it pauses
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 260, 300, 260, 260, 260, 220);
        // Pausing the activity before the one-second delay is up must still write the second
        // stroke.
        app.controller.pause();
        assertTrue(app.await(() -> editor.noteSave.isCompleted() && !editor.getRefreshFlag()));
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(2, ((ItemGroup) editor.archiver.load(in, null, null, null).pages.get(0)).items.size());
        }
    }

    @Test
    public void theHomeScreensImportPutsANoteArchiveIntoTheLibraryFolder() throws Exception {
        AppDriver app = openLibrary();
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Lens");
        app.click("创建并打开");
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(app.await(() -> String.valueOf(app.activity.editor.getCurrentUri()).endsWith("Lens.xnote")));
        // The new note is moved into an Inbox subfolder, giving the import a file outside the top
        // level to copy back in.
        assertTrue(new File(notes, "Inbox").mkdirs() && new File(notes, "Lens.xnote").renameTo(new File(notes, "Inbox/Lens.xnote")));
        // the next start: the home screen's import picks a document for the library's folder
        AppDriver again = AppDriver.launchPast("仅离线使用");
        again.clickLabel("Back");
        again.clickLabel("Import");
        ShadowActivity shadow = Shadows.shadowOf(again.activity);
        // The import starts an ACTION_OPEN_DOCUMENT request for a result; that pending request is
        // taken here.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // The picked document's URI is built under the tree URI string that editor.getTitle()
        // returns, at root/Inbox/Lens.xnote. It is then handed back as an OK result.
        Uri picked = DocumentsContract.buildDocumentUriUsingTree(Uri.parse(again.activity.editor.getTitle()), "root/Inbox/Lens.xnote");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Equal lengths show the archive was copied to the top level of the notes folder.
        assertTrue(again.await(() -> new File(notes, "Lens.xnote").length() == new File(notes, "Inbox/Lens.xnote").length()));
        // a PDF becomes a note of its pages
        com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (com.tom_roush.pdfbox.pdmodel.PDDocument pdf = new com.tom_roush.pdfbox.pdmodel.PDDocument()) {
            pdf.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            pdf.addPage(new com.tom_roush.pdfbox.pdmodel.PDPage());
            // A two-page PDF, which the import must turn into a note with two pages.
            pdf.save(new File(notes, "Inbox/Slides.pdf"));
        }
        org.robolectric.shadows.ShadowToast.reset(); // the note archive's "Import finished" is not the PDF's
        again.clickLabel("Import");
        pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUriUsingTree(Uri.parse(again.activity.editor.getTitle()), "root/Inbox/Slides.pdf")));
        File slides = new File(notes, "Slides.xnote");
        assertTrue(again.await(() -> slides.length() > 0 && "Import finished".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        try (FileInputStream in = new FileInputStream(slides)) {
            assertEquals(2, again.activity.editor.archiver.load(in, null, null, null).pages.size());
        }
        // a file that is no note archive is refused
        File text = new File(notes, "Inbox/readme.txt");
        // Plain text with no note archive in it; importing it must fail and copy nothing into the
        // notes folder.
        java.nio.file.Files.write(text.toPath(), "hello".getBytes());
        again.clickLabel("Import");
        pick = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUriUsingTree(Uri.parse(again.activity.editor.getTitle()), "root/Inbox/readme.txt")));
        assertTrue(again.await(() -> "Import failed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(!new File(notes, "readme.txt").exists());
    }

    @Test
    public void theAboutScreenSendsFeedbackWithTheDiagnostics() {
        AppDriver app = openLibrary();
        app.click("About");
        app.click("Send feedback");
        // The feedback button starts a chooser that wraps an ACTION_SEND intent, whose text must
        // include the platform's release string.
        Intent chooser = Shadows.shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Android " + android.os.Build.VERSION.RELEASE));
    }
}
