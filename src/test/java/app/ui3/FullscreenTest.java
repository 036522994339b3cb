/*
 * Checks the editor's full screen switch through the window's insets controller. It masks the
 * requested visible types down to the status and navigation bar bits, then compares them at
 * launch, after one click and after a second click.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowInsets;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Full screen from the page toolbar: the editor's switch hides the system bars, and a second click brings them back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class FullscreenTest {
    @Test
    public void toolbarSwitchHidesAndRestoresTheSystemBars() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        // Both bar types are combined into one mask; ANDing the requested visible types with it
        // keeps only these two bits, so other inset types cannot affect the comparisons.
        int bars = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
        // At launch both bars are requested visible.
        assertEquals(bars, app.activity.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
        app.click("Show more tools");
        app.clickLabel("Full screen");
        assertTrue(app.activity.editor.isFullscreen());
        assertEquals(0, app.activity.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
        app.clickLabel("Full screen");
        assertEquals(false, app.activity.editor.isFullscreen());
        assertEquals(bars, app.activity.getWindow().getInsetsController().getRequestedVisibleTypes() & bars);
    }
}
