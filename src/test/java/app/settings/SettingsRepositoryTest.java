/*
 * Checks that SettingsRepository writes changed settings to storage and reads them back, and that
 * an unparsable settings.json makes load return defaults instead of failing. Every load and save
 * goes through a new SettingsRepository on the same Robolectric application, so each value
 * asserted is read by a different instance from the one that saved it.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import app.notes.model.Color2;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsRepositoryTest {

    @Test
    public void changedSettingsAreWrittenAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        Color2 red = new Color2(200, 10, 10);
        Settings2 start = new SettingsRepository(context).load();
        // The last int on each copy$default call is Kotlin's default-argument bitmask: a set bit
        // keeps the receiver's value for that parameter, and a clear bit takes the argument
        // passed, so only the listed layout and sort key differ from start.explorerView.
        DocumentEntry byName = DocumentEntry.copy$default(start.explorerView, SwitcherLayout.LIST, null, null, false, false, false, false, false, null, SortKeyEnum.NAME, false, null, false, false, 15870);
        ChatSession dark = ChatSession.copy$default(start.prefs, "dark", null, null, null, null, null, PaperTone.INK, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -66, -1);
        // The red color reaches recentColors through withoutRecentColor on start, then the new
        // explorer view and prefs replace the old ones in the copy.
        Settings2 changed = Settings2.copy$default(start.withoutRecentColor(red), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, byName, null, null, null, 0.0, null, null, null, null, dark, 0x2FF7FFF);
        new SettingsRepository(context).save(changed);

        // A third instance reads the file, so these assertions check what save wrote.
        Settings2 read = new SettingsRepository(context).load();
        assertEquals(red, read.recentColors.get(0));
        assertEquals(byName, read.explorerView);
        assertEquals("dark", read.prefs.themeMode);
        assertEquals(PaperTone.INK, read.prefs.paperTone);
    }

    @Test
    public void unreadableFileGivesTheDefaults() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Overwriting settings.json with truncated JSON forces load onto its failure path, where
        // the test expects the default explorer view and an empty recent-color list.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "settings.json"))) {
            out.write("{not json".getBytes("UTF-8"));
        }
        Settings2 read = new SettingsRepository(context).load();
        assertEquals(DocumentEntry.DEFAULT, read.explorerView);
        assertTrue(read.recentColors.isEmpty());
    }
}
