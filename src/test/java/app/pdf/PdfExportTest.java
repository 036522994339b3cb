/*
 * Builds notes in memory from ink strokes and blank pages and exports them to a byte stream with
 * PdfExporter.export. It then reloads the bytes with PDFBox to check page count, page size and
 * content streams. The export helper always passes a white background, a page drawing step that
 * adds nothing, and a progress callback that records each report in the progress list. It also
 * passes a cancel callback that answers the given flag. One test starts from a PDF file on disk,
 * so the export writes over that file's pages.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.curve.Sample;
import app.notes.model.Color2;
import app.notes.model.Document;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;

import com.belvalin.core.tools.Tool;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tools.config.ToolConfigs;

/** PDF export of a note through PdfExporter.export, as the editor's export screen calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PdfExportTest {
    /**
     * JUnit makes a fresh instance for each test, so this list holds only the reports of that
     * test's export, each as done/total.
     */
    private final List<String> progress = new ArrayList<>();

    private static InkStroke stroke() {
        List<Sample> samples = new ArrayList<>();
        // Six samples run from (100,100) to (300,200) in steps of 40 and 20, well inside an 800 by
        // 600 page.
        for (int i = 0; i < 6; i++) samples.add(new Sample(100 + i * 40, 100 + i * 20, 0.5));
        return new InkStroke(Tool.PEN, ToolConfigs.defaultFor(Tool.PEN), samples, 1.0, false, 1.0);
    }

    private static ItemGroup page(Integer pdfPage, InkStroke... strokes) {
        // The page index is null for a plain page, or the index of the source PDF page when the
        // note sits over an imported file.
        return new ItemGroup(800, 600, new ArrayList<>(Arrays.asList(strokes)), pdfPage, null, null, 48);
    }

    /** A note at 144 dpi, so 800 by 600 units are 400 by 300 points. */
    private static Document note(File file, ItemGroup... pages) {
        // The file is the source PDF, or null for a note that was not imported from one.
        return new Document(new ArrayList<>(Arrays.asList(pages)), 144, file, null, null, null, null, 0x780);
    }

    private byte[] export(Document doc, boolean cancel) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a white background and a drawing step that adds nothing, a page's content beyond
        // the fill can only come from its ink.
        PdfExporter.export(RuntimeEnvironment.getApplication(), doc, null, out,
                (T2.c_2) page -> new Color2(255, 255, 255),
                (T2.e_2) (page, canvas) -> kotlin.Unit.INSTANCE,
                (T2.e_2) (done, total) -> {
                    // The first test expects one report before any page is written and one after
                    // each finished page.
                    progress.add(done + "/" + total);
                    return kotlin.Unit.INSTANCE;
                },
                new functions.Action() {
                    @Override
                    public Object a() {
                        // With true the exporter is expected to stop before writing, and the
                        // cancel test asserts an empty stream.
                        return cancel;
                    }
                },
                PathTextMeasurer.INSTANCE);
        return out.toByteArray();
    }

    private static String contents(PDPage page) throws IOException {
        try (InputStream in = page.getContents()) {
            // ISO-8859-1 maps every byte to one char, so any bytes decode and the operator text
            // stays searchable.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void noteIsExportedPageByPageWithItsInk() throws Exception {
        // The note has two pages, the first with one stroke and the second empty, and neither is
        // tied to a source PDF.
        byte[] pdf = export(note(null, page(null, stroke()), page(null)), false);

        PDDocument loaded = PDDocument.load(pdf);
        assertEquals(2, loaded.getNumberOfPages());
        PDRectangle box = loaded.getPage(0).getMediaBox();
        assertEquals(400f, box.getWidth(), 0.01f);
        assertEquals(300f, box.getHeight(), 0.01f);
        String ink = contents(loaded.getPage(0));
        String blank = contents(loaded.getPage(1));
        loaded.close();
        // Both pages get the background fill; only the first has the stroke's path.
        assertTrue(ink, ink.contains(" m\n") && (ink.contains(" c\n") || ink.contains(" l\n")));
        assertTrue(ink.length() > blank.length());
        // Two pages give three reports: 0/2 before the first page, then one per finished page.
        assertEquals(Arrays.asList("0/2", "1/2", "2/2"), progress);
    }

    /** A note on an imported PDF keeps the PDF's pages and draws its ink over them. */
    @Test
    public void importedPdfIsWrittenBackWithTheInkOnItsPage() throws Exception {
        // PDFBox on Android needs its resources loaded before it builds or saves a document.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        File source = File.createTempFile("source", ".pdf");
        source.deleteOnExit();
        PDDocument original = new PDDocument();
        original.addPage(new PDPage(new PDRectangle(400, 300)));
        original.addPage(new PDPage(new PDRectangle(400, 300)));
        original.save(source);
        original.close();

        // Note page 0 carries the stroke over source page 0, and note page 1 maps to source page 1
        // with no ink.
        byte[] pdf = export(note(source, page(0, stroke()), page(1)), false);

        PDDocument loaded = PDDocument.load(pdf);
        assertEquals(2, loaded.getNumberOfPages());
        String annotated = contents(loaded.getPage(0));
        String untouched = contents(loaded.getPage(1));
        loaded.close();
        assertTrue(annotated, annotated.contains(" m\n"));
        // The source page was saved with no content. An empty stream after trimming shows the
        // exporter added nothing where there was no ink.
        assertEquals("", untouched.trim());
    }

    @Test
    public void canceledExportWritesNothing() {
        byte[] pdf = export(note(null, page(null, stroke())), true);
        // When the cancel callback answers true, the stream gets no bytes, not even a partial
        // header.
        assertEquals(0, pdf.length);
    }
}
