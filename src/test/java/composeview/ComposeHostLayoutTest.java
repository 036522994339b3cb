/*
 * Launches the app and checks through ComposeHostView that composed nodes are given positions
 * inside the host and that touches reach them by position. The first test opens a screen, scrolls
 * its body by dragging and closes it with a tap on a button. The second taps a dialog over the
 * editor canvas, then checks that the NoteCanvasView receives only the touches aimed at it.
 */
package composeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host lays out what the app composes (a BoxWithConstraints' subcomposed content, a weighted scrolled body) and
 *  hands touches to it by position, over the editor's canvas view too; the canvas view gets a size and its own touches. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostLayoutTest {
    @Test
    public void policyScreenIsPlacedScrollsByDragAndClosesByATapOnItsButton() {
        AppDriver app = AppDriver.launch();
        app.click("查看完整隐私说明");
        ComposeHostView host = app.host();
        M0.LayoutNode close = host.nodeOf("关闭"), last = host.nodeOf("联系");
        // The close node must have a width and end within the host's height, so it is on screen.
        assertTrue(close.width > 0 && close.y + close.height <= host.getHeight());
        // Taken before the drag so the node's y can be compared afterwards.
        int lastY = last.y;
        M0.LayoutNode body = host.nodeOf("本机数据");
        float x = body.x + 1;
        // The drag moves upward from just above the button in steps of 100, so the body scrolls
        // and the same node's y should decrease.
        app.drag(host, x, close.y - 20, x, close.y - 120, x, close.y - 220);
        assertTrue("the body scrolled up: " + lastY + " -> " + last.y, last.y < lastY);
        app.tap(host, close.x + close.width / 2f, close.y + close.height / 2f);
        assertFalse(host.texts().contains("完整隐私说明"));
        assertTrue(host.texts().contains("仅离线使用"));
    }

    @Test
    public void aTapOnTheDialogOverTheCanvasIsTheDialogsAndTheCanvasGetsItsOwnTouches() {
        AppDriver app = AppDriver.launch();
        ComposeHostView host = app.host();
        NoteCanvasView canvas = app.find(NoteCanvasView.class);
        List<Integer> seen = new ArrayList<>();
        // The listener records each action and returns false, since add gives true and the &&
        // makes it false, so it only observes.
        canvas.setOnTouchListener((v, e) -> seen.add(e.getActionMasked()) && false);
        M0.LayoutNode offline = host.nodeOf("仅离线使用");
        app.tap(host, offline.x + offline.width / 2f, offline.y + offline.height / 2f);
        assertFalse(host.texts().contains("仅离线使用"));
        // The tap on the dialog reached no canvas listener.
        assertTrue(seen.isEmpty());
        assertTrue(canvas.getWidth() > 0 && canvas.getHeight() > 0);
        View window = app.activity.getWindow().getDecorView();
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        float x = at[0] + canvas.getWidth() / 2f, y = at[1] + canvas.getHeight() / 2f;
        // A two-point drag sent to the window's decor view at the canvas centre must arrive as
        // exactly one down, one move and one up.
        app.drag(window, x, y, x + 30, y + 30);
        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), seen);
    }
}
