/*
 * Puts a two-page PDF into an Inbox folder under the app's notes directory, imports it from the
 * home screen, and opens the resulting Slides note from the library. It checks that the note's
 * file is a PDF that still has both pages. It then wraps the canvas state's tileConfig so that
 * each call records the page's columns and its rounded size, passing every call on to the original
 * function so drawing is unchanged. The test draws the view until both pages have been recorded at
 * the expected sizes.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.editor.NoteCanvasView;
import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function4;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * B11 with C18: a PDF imported into the library is a note that keeps the PDF; opened from the library, each page is
 * drawn over its PDF page (asked of the page tile config as in PageBackgroundTest: Robolectric has no PDF renderer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ImportedPdfPagesTest {

    @Test
    public void anImportedPdfsPagesAreDrawnWhenItsNoteIsOpened() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        // mkdirs must return true; it also creates the notes directory itself.
        assertTrue(new File(notes, "Inbox").mkdirs());
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument pdf = new PDDocument()) {
            // Pages of 288×216 and 144×72 points; the sizes expected at the end are these
            // multiplied by 600/288 ≈ 2.083, so 288×216 becomes 600x450 and 144×72 becomes
            // 300x150.
            pdf.addPage(new PDPage(new PDRectangle(288, 216)));
            pdf.addPage(new PDPage(new PDRectangle(144, 72)));
            pdf.save(new File(notes, "Inbox/Slides.pdf"));
        }
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        // the home screen's import asks for the library's folder first, then for the document to put in it
        app.clickLabel("Import");
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // A tree URI under the documents authority; the first Import answer makes it the library
        // folder, and the second answer points to the PDF inside it.
        Uri root = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(root));
        app.clickLabel("Import");
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(DocumentsContract.buildDocumentUriUsingTree(root, "root/Inbox/Slides.pdf")));
        // The note is written as Slides.xnote directly in the notes directory, not in Inbox; the
        // wait ends once the file has any bytes.
        assertTrue(app.await(() -> new File(notes, "Slides.xnote").length() > 0));
        app.clickLabel("C");
        app.waitFor("Slides");
        app.click("Slides");
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> editor.getCurrentUri() != null && editor.getCurrentUri().endsWith("Slides.xnote")));
        // the reopened note's PDF is the imported one
        try (PDDocument pdf = PDDocument.load(editor.canvasState.document.file)) {
            assertEquals(2, pdf.getNumberOfPages());
            assertEquals(144, pdf.getPage(1).getMediaBox().getWidth(), 0.01);
        }
        PageLayout layout = editor.canvasState;
        List<String> asked = new CopyOnWriteArrayList<>();
        Function4 tiles = layout.tileConfig;
        // Each call casts the page to ItemGroup and records "columns: WxH" with the width and
        // height rounded, then forwards all four arguments to the saved function.
        layout.tileConfig = (page, canvas, scale, region) -> {
            ItemGroup drawn = (ItemGroup) page;
            asked.add(drawn.columns + ": " + Math.round(drawn.width) + "x" + Math.round(drawn.height));
            return tiles.invoke(page, canvas, scale, region);
        };
        // Refreshed with the wrapper already in place, before any draw.
        layout.refresh();
        NoteCanvasView view = app.find(NoteCanvasView.class);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // Each poll draws the view once into an offscreen bitmap, and the recorded list becomes
        // the failure message; page 0 must appear at 600x450 and page 1 at 300x150.
        assertTrue(asked.toString(), app.await(() -> {
            view.draw(canvas);
            return asked.contains("0: 600x450") && asked.contains("1: 300x150");
        }));
    }
}
