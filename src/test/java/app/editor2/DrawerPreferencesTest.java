package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The library drawer's Preferences show the settings, and a palette picked there is the editor's (its theme colours the bars); back leaves them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DrawerPreferencesTest {

    @Test
    public void preferencesShowTheSettingsThatTheEditorTakes() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Back");
        app.clickLabel("O");
        assertTrue(app.host().texts().contains("Preferences"));
        app.click("Dark");
        assertEquals(0xFF0B0B0A, app.activity.getWindow().getStatusBarColor());
        // each change of the setting recolours the bars
        app.click("Light");
        assertEquals("light", app.activity.editor.loadSettings().prefs.themeMode);
        assertEquals(0xFFF5F5F3, app.activity.getWindow().getStatusBarColor());
        // the back key leaves them for the home screen
        app.pressBack();
        assertFalse(app.host().texts().contains("Syntax highlighting for code blocks"));
        assertTrue(app.host().texts().contains("全部笔记"));
    }
}
