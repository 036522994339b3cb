/*
 * Drives the textbook reader through the app driver. Two tests open a generated PDF by VIEW intent
 * and switch into the reader via openInReader, then check its page label, its title line and the
 * page jump. A third test enters the reader from the default document, draws strokes in its notes
 * panel, and checks that the reader's undo and redo buttons act on the first page's children.
 */
package app.editor.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** E1: the textbook reader from the start, entered and left as the workspace's textbook and paged layouts do it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TextbookReaderTest {
    @Test
    public void theReaderShowsItsBarsUnderTheDocumentsNameAndLeavingItBringsTheEditorBack() throws Exception {
        AppDriver app = openInReader(1);
        NoteEditor editor = app.activity.editor;
        List<String> texts = app.host().texts();
        // The label counts the current page over the total, so a one-page PDF shows 1 / 1.
        assertTrue(texts.toString(), texts.contains("电子教材 · 1 / 1"));
        // the title line over the page label names the open document
        assertEquals("Tectonics", texts.get(texts.indexOf("电子教材 · 1 / 1") - 1));
        // Leaving for the paged layout must replace the reader's label with the editor's plain 1/1
        // counter.
        editor.switchToPaged();
        app.idle();
        assertTrue(app.host().texts().contains("1/1"));
        assertTrue(!app.host().texts().contains("电子教材 · 1 / 1"));
    }

    @Test
    public void thePageJumpShowsTheTypedPage() throws Exception {
        AppDriver app = openInReader(3);
        app.click("目录与页码");
        // Types 3 over the field showing 1; 3 is the last page of the three-page PDF.
        app.typeTop("1", "3");
        app.click("跳转");
        assertTrue(app.host().texts().toString(), app.host().texts().contains("电子教材 · 3 / 3"));
    }

    /** Opens a PDF of that many pages by a VIEW intent, as a user opens one, and enters the reader. */
    private static AppDriver openInReader(int pages) throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Tectonics.pdf");
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            // Every page is A4, and only the page count changes between tests; the file name gives
            // the reader its Tectonics title.
            for (int i = 0; i < pages; i++) doc.addPage(new PDPage(PDRectangle.A4));
            doc.save(pdf);
        }
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        // The 仅离线使用 choice is clicked only if the launch shows it, so the editor is reached either
        // way.
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        app.activity.editor.switchToTextbook();
        app.idle();
        return app;
    }

    @Test
    public void theNotesPanelsStrokesAreTakenBackByTheReadersUndo() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.switchToTextbook();
        app.idle();
        app.clickLabel("textbookNotes");
        // two strokes in the notes panel, the right half of the reader
        int[] stroke = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        app.touchThroughActivity(app.host(), MotionEvent.TOOL_TYPE_STYLUS, stroke, 800, 300, 840, 330, 880, 360, 880, 360);
        app.touchThroughActivity(app.host(), MotionEvent.TOOL_TYPE_STYLUS, stroke, 800, 450, 840, 480, 880, 500, 880, 500);
        // The same list object is checked after each button, so the counts below rely on the edits
        // landing in it.
        List page = ((ItemGroup) editor.canvasState.document.pages.get(0)).children;
        assertEquals(2, page.size());
        app.click("撤销");
        assertEquals(1, page.size());
        // The first undo removed only the later stroke. This second undo button takes the earlier
        // one, and redo then brings one back.
        app.click("撤销勾画");
        assertEquals(0, page.size());
        app.click("重做");
        assertEquals(1, page.size());
    }
}
