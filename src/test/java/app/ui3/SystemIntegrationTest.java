/*
 * Tests how input from outside the workspace reaches it: a paperlab-connect link in the launch
 * intent, stylus-button and page-down keys sent through the activity's dispatchKeyEvent, and a
 * change from night to light configuration. The key tests compare the editor's tool, or the first
 * page's item count, before and after each event. Two of them first choose the key's action in
 * Settings. Tests that draw or open settings use the wide layout qualifier, while the night test
 * starts with night qualifiers and then switches them.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import app.notes.model.ItemGroup;
import com.belvalin.core.tools.Tool;
import com.belvalin.AppDriver;
import com.belvalin.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A4–A6: the connect link, hardware keys (their actions chosen in the settings) and the night mode reach the workspace from the system. */
@RunWith(RobolectricTestRunner.class)
public class SystemIntegrationTest {

    @Test
    public void connectLinkOpensThePairingPanelUntilClosed() {
        String link = "paperlab-connect://pair?host=127.0.0.1:8787&code=4821";
        AppDriver app = AppDriver.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // This test launches with the link intent through launch, not launchPast, so 仅离线使用 is
        // clicked only when it is shown.
        if (app.host().texts().contains("仅离线使用")) app.click("仅离线使用");
        // the computer link's panel, with the link as its invite
        String invite = "电脑连接邀请已准备，确认一次即可发送和接收教具。";
        assertTrue(app.host().dumpTree(), app.host().texts().contains(invite));
        app.click("关闭");
        assertNull(app.activity.connectUrl.getValue());
        assertFalse(app.host().texts().contains(invite));
    }

    @Test
    public void stylusButtonHoldsTheEraser() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.editor.NoteCanvasController tools = app.activity.editor.toolController;
        // The tool in use before the press is kept, so the test can check that releasing the
        // button restores it rather than some fixed tool.
        Tool before = tools.currentTool;
        long t = SystemClock.uptimeMillis();
        // A true return means the activity consumed the key; the eraser holds only while the
        // button stays down.
        assertTrue(app.activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_STYLUS_BUTTON_PRIMARY, 0)));
        assertEquals(Tool.ERASER, tools.currentTool);
        assertTrue(app.activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_STYLUS_BUTTON_PRIMARY, 0)));
        assertEquals(before, tools.currentTool);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void aStrokeWithTheStylusButtonHeldDrawsAsAStroke() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Pen");
        // the stylus's down, move and up while its button is held (actions 211, 213, 212) reach the page as a stroke
        app.touchThroughActivity(app.find(app.editor.NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS,
                new int[] {211, 213, 213, 212}, 160, 300, 160, 260, 160, 220, 160, 220);
        assertEquals(1, ((ItemGroup) app.activity.editor.canvasState.document.pages.get(0)).items.size());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void thePageDownKeyRunsTheActionChosenForItInTheSettings() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Pen");
        app.dragAs(app.find(app.editor.NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        assertEquals(1, page.items.size());
        // the settings' third action row is the page-down key's
        app.click("Show more tools");
        app.clickLabel("Settings");
        app.clickAfterText("Stylus button");
        app.clickAfter("Stylus button", "Undo");
        assertEquals(1, page.items.size());
        long t = SystemClock.uptimeMillis();
        assertTrue(app.activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN, 0)));
        // idle runs the pending main-looper work, so the undo has finished before the item count
        // is read.
        app.idle();
        assertEquals(0, page.items.size());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void theToolTogglesChosenForAKeySwitchTheToolAndBack() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Settings");
        app.clickAfterText("Stylus button");
        app.clickAfter("Stylus button", "Toggle eraser");
        // Toggle eraser switches pen to eraser on press 0 and back on press 1. At i == 2 the
        // action becomes toggle_previous, which goes from pen back to the eraser used before, and
        // press 3 returns to pen.
        Tool[] expected = {Tool.ERASER, Tool.PEN, Tool.ERASER, Tool.PEN};
        for (int i = 0; i < 4; i++) {
            if (i == 2) {
                app.clickAfterText("Stylus button");
                app.clickAfter("Stylus button", "Previous tool");
                // The loaded settings hold toggle_previous for pageDown, so the change was stored
                // before the third press.
                assertEquals("toggle_previous", app.activity.editor.loadSettings().shortcuts.pageDown);
            }
            long t = SystemClock.uptimeMillis();
            assertTrue(app.activity.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PAGE_DOWN, 0)));
            assertEquals(expected[i], app.activity.editor.currentTool());
        }
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeDarkensTheBarsAndLightModeLightensThem() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        assertEquals(0xFF0B0B0A, app.activity.getWindow().getStatusBarColor());
        RuntimeEnvironment.setQualifiers("notnight");
        // After the configuration change the activity is read again through app.controller.get(),
        // not app.activity, so the colors come from the activity now shown.
        app.controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        app.idle();
        MainActivity now = app.controller.get();
        assertEquals(0xFFF5F5F3, now.getWindow().getStatusBarColor());
        assertEquals(0xFFF5F5F3, now.getWindow().getNavigationBarColor());
    }
}
