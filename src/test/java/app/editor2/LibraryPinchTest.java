/*
 * Checks that two-finger gestures on the library's grid change the saved cell size. The test opens
 * the library on one note and then sends a spread and a pinch around that note's cell. Each
 * gesture is judged by the size written to settings.json.
 */
package app.editor2;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A pinch on the library's grid steps the folder's cell size (ScaleSnapCoroutine through the grid's zoom handler). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryPinchTest {

    /**
     * Reads settings.json afresh on every call so it can serve as a polled condition; a missing
     * file counts as not yet saved, and a read error fails the test.
     */
    private static boolean sizeIs(String size) {
        try {
            File settings = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.json");
            return settings.exists() && Files.readString(settings.toPath()).contains("\"size\":\"" + size + "\"");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void spreadingTwoFingersOnTheGridMakesItsCellsLargerAndPinchingSmaller() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(notes.mkdirs() && new File(notes, "Week 1.xnote").createNewFile());
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        M0.LayoutNode cell = app.host().nodeOf("Week 1");
        // Centres the gesture across the cell and 40 below its top, so both fingers start on the
        // cell.
        float x = cell.x + cell.width / 2f, y = cell.y + 40;
        // The fingers start 80 apart and end 120 apart, so this spread should step the size to M;
        // the next call reverses the same path and should step it to S.
        app.pinch(app.host(), x - 40, y, x + 40, y, x - 60, y, x + 60, y);
        assertTrue(app.await(() -> sizeIs("M")));
        app.pinch(app.host(), x - 60, y, x + 60, y, x - 40, y, x + 40, y);
        assertTrue(app.await(() -> sizeIs("S")));
    }
}
