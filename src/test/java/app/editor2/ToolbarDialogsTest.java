package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The editor toolbar's dialogs from the start: a colour slot's editor and the percentage field. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ToolbarDialogsTest {

    @Test
    public void thePercentageMenusLastItemOpensItsField() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        app.click("Zoom · Opacity 100%");
        // the menu's last item, after its zoom items, opens the field
        app.clickAfter("Fit page", "Opacity");
        app.type("100", "40");
        assertEquals(40, ((Number) editor.opacity.getValue()).intValue());
        app.click("Close");
        assertTrue(app.host().dumpTree().contains("(Zoom · Opacity 40%)"));
        assertTrue(!app.host().texts().contains("40"));
    }
}
