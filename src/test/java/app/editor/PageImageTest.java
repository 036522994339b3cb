/*
 * Checks that imported image bytes become page items sized from the image itself: an SVG from its
 * width and height attributes, and a PNG from its pixel size. A separate test checks that the SVG
 * parser multiplies opacities down through nested groups into a fill's alpha.
 */
package app.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import app.editor2.NoteEditor;
import app.notes.model.ImageItem;
import app.notes.model.ItemGroup;
import app.pdf.SvgRenderer;
import app.shader.SolidPaintSpec;
import app.svgparse.SvgParser;
import app.vector.SvgDocument;
import com.belvalin.AppDriver;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C19: an SVG and a bitmap put on a page take their own sizes (Robolectric draws no pixels of either). */
@RunWith(RobolectricTestRunner.class)
public class PageImageTest {

    @Test
    public void anSvgAndAPngGoOnThePageAtTheirSizes() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"120\" height=\"80\">"
                + "<rect width=\"120\" height=\"80\" fill=\"#3366cc\"/></svg>";
        assertTrue(editor.importImageBytes(svg.getBytes(StandardCharsets.UTF_8), null, null, false));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An empty 30x20 bitmap is enough here, since only its encoded dimensions matter.
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        assertTrue(editor.importImageBytes(png.toByteArray(), null, null, false));
        // Items land on the first page in import order, so index 0 is the SVG and index 1 the PNG.
        assertEquals(2, page.items.size());
        ImageItem drawing = (ImageItem) page.items.get(0);
        ImageItem photo = (ImageItem) page.items.get(1);
        assertEquals(120, drawing.bounds.width, 0.01);
        assertEquals(80, drawing.bounds.height, 0.01);
        assertEquals(30, photo.bounds.width, 0.01);
        assertEquals(20, photo.bounds.height, 0.01);
        // The SVG is the renderer's own: sized from its document, it draws through SvgRenderer.
        assertTrue(SvgRenderer.fileExists(drawing.source.file.getPath()));
    }

    @Test
    public void aShapeInNestedGroupsTakesEveryGroupsOpacity() {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"10\" height=\"10\"><g opacity=\"0.5\"><g>"
                + "<rect width=\"10\" height=\"10\" fill-opacity=\"0.5\"/></g></g></svg>";
        SvgDocument document = SvgParser.parse(svg.getBytes(StandardCharsets.UTF_8), new SvgParser.Options(96));
        // Worked value: group opacity 0.5 times fill-opacity 0.5 gives 0.25, and the plain inner
        // group adds nothing. Then 0.25 × 255 = 63.75, which rounds to 64; taking only one of the
        // two opacities would give 128.
        assertEquals(64, ((SolidPaintSpec) document.paths.get(0).fill).color.alpha);
    }
}
