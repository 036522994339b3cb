package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B15 from the start: a toolbar item's chip dropped on another chip in the settings' layout editor lands before it, and the order outlives a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ToolbarLayoutDragTest {

    @Test
    public void draggedChipReordersTheToolbarAndOutlivesARestart() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Settings");
        Object before = app.activity.editor.toolbarLayout.getValue();
        // the layout editor lies at the end of the settings: scroll down to it
        for (int i = 0; i < 10 && app.labelled("tool_taper", 0).y > 600; i++) app.drag(app.host(), 20, 750, 20, 400, 20, 50, 20, 50);
        M0.LayoutNode taper = app.labelled("tool_taper", 0).parent, pen = app.labelled("tool_pen", 0).parent;
        float y = taper.y + taper.height / 2f;
        app.drag(app.host(), taper.x + 10, y, taper.x, y, (taper.x + pen.x) / 2f, y, pen.x + 2, y, pen.x + 2, y);
        Object after = app.activity.editor.toolbarLayout.getValue();
        assertNotEquals(before, after);
        // dropped on the pen's chip, the taper's chip lands just before it
        java.util.List<?> tools = ((tools.config.ToolbarSection) ((tools.config.ToolbarLayout) after).sections.get(1)).entries;
        assertEquals("TAPER PEN", ((tools.config.ToolbarEntry) tools.get(0)).item + " " + ((tools.config.ToolbarEntry) tools.get(1)).item);

        app.controller.recreate();
        app.idle();
        assertEquals(after, app.controller.get().editor.toolbarLayout.getValue());
    }
}
