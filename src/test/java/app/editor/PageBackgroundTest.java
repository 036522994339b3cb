/*
 * Writes a two-page PDF with PDFBox and opens it through a VIEW intent. It then swaps the page
 * layout's tile config for a wrapper that logs each page it is asked about before handing the call
 * to the saved original. The canvas view is drawn into an offscreen bitmap again and again until
 * both pages have been asked for at their scaled sizes. Last, it checks that the open document is
 * the same file.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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

/**
 * C18: a PDF that a VIEW intent brings is drawn page by page over its PDF pages: each page's background is asked of
 * the page tile config with its PDF page and its size (Robolectric's platform renderer draws no PDF pixels).
 */
@RunWith(RobolectricTestRunner.class)
public class PageBackgroundTest {

    @Test
    public void eachPageIsDrawnOverItsPdfPage() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slides.pdf");
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            // Page sizes are in PDF points. The expected 600x450 and 300x150 imply one factor for
            // both pages: 600/288 = 450/216 = 300/144 = 150/72 = 25/12.
            doc.addPage(new PDPage(new PDRectangle(288, 216)));
            doc.addPage(new PDPage(new PDRectangle(144, 72)));
            doc.save(pdf);
        }
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        PageLayout layout = app.activity.editor.canvasState;
        // A copy-on-write list can be read for the failure message and the contains checks even
        // while drawing appends to it.
        List<String> asked = new CopyOnWriteArrayList<>();
        Function4 tiles = layout.tileConfig;
        layout.tileConfig = (page, canvas, scale, region) -> {
            ItemGroup drawn = (ItemGroup) page;
            // Entries read like "0: 600x450": the page's columns value, then its width and height
            // rounded to whole units.
            asked.add(drawn.columns + ": " + Math.round(drawn.width) + "x" + Math.round(drawn.height));
            return tiles.invoke(page, canvas, scale, region);
        };
        layout.refresh();
        NoteCanvasView view = app.find(NoteCanvasView.class);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        assertTrue(asked.toString(), app.await(() -> {
            view.draw(canvas);
            return asked.contains("0: 600x450") && asked.contains("1: 300x150");
        }));
        assertEquals(pdf.getName(), app.activity.editor.canvasState.document.file.getName());
    }
}
