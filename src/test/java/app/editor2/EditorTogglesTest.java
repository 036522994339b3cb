/*
 * Toggles stylus-only mode from the more-tools panel and checks both states by counting the first
 * page's items and reading the vertical scroll: with the mode off a finger drag draws a stroke,
 * and with it on the drag pans.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;

import app.editor.NoteCanvasView;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor's toggles from the start (C16). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class EditorTogglesTest {
    @Test
    public void stylusOnlyDecidesWhetherAFingerDrawsOrPans() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.find(NoteCanvasView.class);
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        app.click("Show more tools");
        // The mode starts on, so this first click turns it off.
        app.clickLabel("Stylus only");
        app.drag(view, 60, 100, 100, 130, 150, 160, 200, 200);
        assertEquals("off, a finger draws", 1, page.items.size());
        app.clickLabel("Stylus only");
        double y = editor.canvasState.scrollY;
        // This finger drag moves up 80 px, from y 300 to 220; with the mode on it adds no item and
        // scrollY grows.
        app.drag(view, 160, 300, 160, 260, 160, 220);
        assertEquals("on, a finger pans", 1, page.items.size());
        assertEquals(true, editor.canvasState.scrollY > y);
    }
}
