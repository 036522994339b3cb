package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.util.GraphicsUtils;
import com.belvalin.core.model.PageSize;
import com.belvalin.AppDriver;
import composeview.ComposeHostView;
import M0.LayoutNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C7 from the start: the toolbar's margins item sets the note's margin of an edge, which insets the open page, and its paper size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageSetupTest {
    @Test
    public void theMarginsPanelSetsAndClearsAnEdgeOfTheOpenPage() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Show more tools");
        app.clickLabel("Background");
        app.click("Top");
        ComposeHostView host = app.host();
        String label = host.texts().stream().filter(t -> t.startsWith("TOP")).findFirst().orElse(null);
        assertTrue(host.dumpTree(), label != null);
        LayoutNode text = host.nodeOf(label), column = text.parent;
        LayoutNode row = column.children.get(column.children.indexOf(text) + 1), slider = row.children.get(row.children.size() - 1);
        app.tap(host, slider.x + slider.width * 0.25f, slider.y + slider.height / 2f);
        Double top = editor.canvasState.document.margins.top;
        assertEquals(0.25, top, 0.03);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(top * page.height, GraphicsUtils.computeClipRect(editor.canvasState.document, page).top, 1);
        assertTrue(editor.getRefreshFlag());
        // its label shows the edge's margin now
        String shown = host.texts().stream().filter(t -> t.startsWith("TOP")).findFirst().get();
        assertEquals("TOP " + Math.round(top * 100), shown);
        // the edge's default button clears it again
        app.clickAfterText(host.texts().stream().filter(t -> t.startsWith("TOP")).findFirst().get());
        assertNull(editor.canvasState.document.margins.top);
        // the paper size beside them: the note's pages become Letter at its 150 dpi
        app.click("Custom");
        app.click("Letter");
        page = (ItemGroup) editor.canvasState.document.pages.get(0);
        assertEquals(1275, page.width, 1);
        assertEquals(1650, page.height, 1);
    }

    /** The note's paper size reaches every page, also when its first page has that size already. */
    @Test
    public void theNotesPaperSizeReachesEveryPage() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.addPage();
        StreamReader.applyPageSize(editor, 1, PageSize.LETTER);
        StreamReader.applyPageSize(editor, 0, PageSize.LETTER);
        for (Object page : editor.canvasState.document.pages) assertEquals(1275, ((ItemGroup) page).width, 1);
    }
}
