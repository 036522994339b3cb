/*
 * Changes the palette and page orientation through the editor's settings on a large-screen
 * configuration, then recreates the activity to show both choices were stored and not only
 * applied. After the restart it reads the prefs through the recreated editor's loadSettings and
 * checks the status bar color of the new window.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import com.belvalin.core.model.Orientation;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B15 from the start: the editor toolbar's settings choose the dark palette and landscape pages, and both outlive a restart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SettingsScreenTest {

    @Test
    public void paletteAndOrientationChosenInTheSettingsOutliveARestart() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Settings");
        app.click("Dark");
        app.click("Landscape");
        // Checked before the restart, so a failure here means the choice was not applied, while a
        // failure after recreate means it was not kept.
        assertTrue(app.activity.editor.getStyle().dark);

        app.controller.recreate();
        app.idle();
        ChatSession prefs = app.controller.get().editor.loadSettings().prefs;
        assertEquals("dark", prefs.themeMode);
        assertEquals(Orientation.LANDSCAPE, prefs.orientation);
        assertEquals(0xFF0B0B0A, app.controller.get().getWindow().getStatusBarColor());
    }
}
