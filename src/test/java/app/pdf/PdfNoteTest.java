/*
 * Tests how a note takes in parts of a PDF: its outline as a flat list of titled entries, an
 * opened PDF's outline used to move between pages in the app, page images as fractions of the
 * page, and links cut to the page. Documents are built in memory with PDFBox, saved to bytes and
 * loaded again, so the code under test sees them as parsed from a file. PDFBox's Android resources
 * are loaded before every test.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import com.belvalin.AppDriver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PdfNoteTest {
    @Before
    public void initPdfBox() {
        // Building, saving and loading documents all need these resources, so they are loaded
        // before each test rather than in any single one.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Closes the document once it is written, so callers must not use it afterwards. The bytes are
     * meant to be loaded as a new document.
     */
    private static byte[] save(PDDocument doc) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        doc.close();
        return out.toByteArray();
    }

    /** Importing a PDF's outline gives titled entries in document order with page index and depth. */
    @Test
    public void outlineIsImportedFlatWithDepth() throws Exception {
        // Three pages give destinations 0, 1 and 2. The outline holds Intro, a blank-titled item
        // with Nested under it, and Loose with no destination.
        PDDocument doc = new PDDocument();
        for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
        PDDocumentOutline outline = new PDDocumentOutline();
        doc.getDocumentCatalog().setDocumentOutline(outline);
        PDOutlineItem first = item("Intro", doc.getPage(0));
        PDOutlineItem untitled = item("  ", doc.getPage(1));
        untitled.addLast(item("Nested", doc.getPage(2)));
        outline.addLast(first);
        outline.addLast(untitled);
        outline.addLast(item("Loose", null));

        PDDocument loaded = PDDocument.load(save(doc));
        ArrayList<Drawable2> entries = new ArrayList<>();
        // Entries are appended to the given list, and collection runs while the loaded document is
        // still open. It is closed only afterwards.
        PdfUtils.collectOutline(entries, loaded, loaded.getPages(),
                loaded.getDocumentCatalog().getDocumentOutline(), 0);
        loaded.close();

        assertEquals(3, entries.size());
        assertEntry(entries.get(0), "Intro", 0, 0);
        // The blank title is dropped, its child kept one level deeper.
        assertEntry(entries.get(1), "Nested", 2, 1);
        // An item without a destination is kept with page -1 rather than skipped.
        assertEntry(entries.get(2), "Loose", -1, 0);
    }

    /** C18 from the start: a PDF that a VIEW intent opens shows its outline in the page list's third tab; an entry shows its page. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void anOpenedPdfsOutlineGoesToItsPages() throws Exception {
        PDDocument doc = new PDDocument();
        for (int i = 0; i < 3; i++) doc.addPage(new PDPage());
        PDDocumentOutline outline = new PDDocumentOutline();
        doc.getDocumentCatalog().setDocumentOutline(outline);
        outline.addLast(item("Intro", doc.getPage(0)));
        // Results points at the third page, so choosing it is expected to show 3/3.
        outline.addLast(item("Results", doc.getPage(2)));
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Paper.pdf");
        Files.write(pdf.toPath(), save(doc));
        // Opens the saved file as another app would, with a VIEW intent that carries its file URI
        // and the PDF type.
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(pdf), "application/pdf"));
        // This label is clicked only if it is on screen, so the test works whether or not that
        // prompt appears.
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        app.clickLabel("K");
        // The outline entries show only after the file is read, so the test waits for Results
        // before clicking it.
        app.waitFor("Results");
        app.click("Results");
        assertTrue(app.host().texts().toString(), app.host().texts().contains("3/3"));
    }

    /**
     * On import, the images of a PDF page are found as fractions of the page, measured from its
     * top-left corner, so that they keep their colours under a colour filter; images off the page
     * are dropped.
     */
    @Test
    public void importedPageImagesAreFoundAsPageFractions() throws Exception {
        PDDocument doc = new PDDocument();
        // The page is 400 by 800 points, and PDF places its origin at the lower-left corner.
        PDPage page = new PDPage(new PDRectangle(400, 800));
        doc.addPage(page);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        PDImageXObject image = PdfContent.createFromImage(doc, bitmap);
        PDPageContentStream stream = new PDPageContentStream(doc, page);
        // This image spans x 100 to 300, which is 0.25 to 0.75 of the width. It spans y 100 to 300
        // from the bottom, which from the top is 800-300=500 to 700, so 0.625 to 0.875 of the
        // height.
        stream.drawImage(image, 100, 100, 200, 200);
        // This image starts at x 500, beyond the 400-point width, so it lies off the page and is
        // expected to be dropped.
        stream.drawImage(image, 500, 100, 50, 50);
        stream.close();

        PDDocument loaded = PDDocument.load(save(doc));
        PDPage imported = loaded.getPage(0);
        PDRectangle crop = imported.getCropBox();
        // As PdfRenderSession.loadPageRects runs it.
        ImageRectCollector collector = new ImageRectCollector(imported, crop.getLowerLeftX(), crop.getLowerLeftY(),
                crop.getWidth(), crop.getHeight());
        // The page's content stream is run while the document is open. The collected rectangles
        // are read only after it is closed.
        collector.processPage(imported);
        loaded.close();

        assertEquals(1, collector.rectangles.size());
        RectF rect = (RectF) collector.rectangles.get(0);
        assertEquals(0.25f, rect.left, 1e-4f);
        assertEquals(0.625f, rect.top, 1e-4f);
        assertEquals(0.75f, rect.right, 1e-4f);
        assertEquals(0.875f, rect.bottom, 1e-4f);
    }

    /** Links of an imported page are kept as page fractions, cut at the page edge; links off the page are dropped. */
    @Test
    public void importedLinksAreClampedToThePage() {
        ArrayList<PdfLink> links = new ArrayList<>();
        // On a 200 by 100 page, x 150 to 250 is cut to 150 to 200, giving 0.75 to 1. y -20 to 40
        // is cut to 0 to 40, giving 0 to 0.4.
        PdfRenderSession.addNormalizedLink(links, new RectF(150, -20, 250, 40), 200, 100, "https://example.org", null);
        // This rectangle starts at x 210, right of the 200-wide page, so none of it is on the page
        // and no link is added.
        PdfRenderSession.addNormalizedLink(links, new RectF(210, 10, 260, 30), 200, 100, null, 3);

        assertEquals(1, links.size());
        assertEquals(new RectF(0.75f, 0f, 1f, 0.4f), links.get(0).frac);
        assertEquals("https://example.org", links.get(0).url);
    }

    /**
     * A null page leaves the item without a destination, which is how the Loose entry is made.
     */
    private static PDOutlineItem item(String title, PDPage dest) {
        PDOutlineItem item = new PDOutlineItem();
        item.setTitle(title);
        if (dest != null) item.setDestination(dest);
        return item;
    }

    private static void assertEntry(Drawable2 entry, String title, int page, int level) {
        assertEquals(title, entry.title);
        assertEquals(page, entry.page);
        assertEquals(level, entry.level);
    }
}
