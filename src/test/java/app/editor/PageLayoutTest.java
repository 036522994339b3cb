package app.editor;

import static org.junit.Assert.assertEquals;

import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PageLayoutTest {
    private static ItemGroup page(double width, double height) {
        return new ItemGroup(width, height, new ArrayList<>(), null, null, null, 48);
    }

    private static PageLayout layout(ItemGroup... pages) {
        Document document = new Document(new ArrayList<>(Arrays.asList(pages)), 144, null, null, null, null, null, 0x780);
        PageLayout layout = new PageLayout(document, null, null);
        layout.viewWidth = 1000;
        layout.viewHeight = 800;
        return layout;
    }

    /** Pages stand one under the other, centred on the widest, with a gap around each; a point on screen
     * finds its page and its place on it. */
    @Test
    public void pagesAreStackedAndFoundUnderAPoint() {
        PageLayout layout = layout(page(800, 600), page(400, 600), page(800, 600));
        layout.relayout();
        List rects = (List) layout.rowRects;
        assertEquals(new Rect2(48, 48, 800, 600), rects.get(0));
        assertEquals(new Rect2(248, 696, 400, 600), rects.get(1));
        assertEquals(new Rect2(48, 1344, 800, 600), rects.get(2));
        assertEquals(896, layout.contentWidth, 1e-9);
        assertEquals(1992, layout.contentHeight, 1e-9);

        // The content is narrower than the view, so it is centred: its left edge is at x 52.
        layout.scrollBy(0, 700);
        Point2 content = layout.screenToContent(new Point2(400, 100));
        assertEquals(Integer.valueOf(1), layout.pageIndexAt(content));
        assertEquals(new Point2(100, 104), layout.toPageLocal(1, content));
    }
}
