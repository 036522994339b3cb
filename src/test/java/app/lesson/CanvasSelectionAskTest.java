/*
 * Checks that asking the lesson assistant about part of a canvas board sends that part's picture
 * with the next question. Each test starts a local assistant server through openBoard, draws a
 * stylus stroke on an opened board, picks the stroke either with the Select tool or with a lasso,
 * asks about it, and sends. assertSentWithPicture then waits for the server to receive a request
 * and looks for a PNG data URL in it.
 */
package app.lesson;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import app.editor2.CanvasController;
import app.render3.CanvasView;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLegacyCanvas;
import standin.AssistantServer;

/** On the infinite canvas, 问学习助手 over a selection hands its picture to the lesson panel, whose next send carries it. */
@RunWith(RobolectricTestRunner.class)
public class CanvasSelectionAskTest {
    /**
     * Created by openBoard in each test and closed by stop, so every test has a fresh server.
     */
    private AssistantServer server;
    private AppDriver app;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void theSelectionIsAskedAboutWithItsPicture() throws Exception {
        openBoard();
        CanvasController canvas = app.activity.editor.getCanvasController();
        CanvasView view = app.find(CanvasView.class);
        // The stylus stroke runs from (40,60) through (80,90) to (120,120). That is the content
        // the later selection and lasso have to enclose.
        app.dragAs(view, MotionEvent.TOOL_TYPE_STYLUS, 40, 60, 80, 90, 120, 120);
        app.click("Select");
        // With Select chosen, this drag spans (20,40) to (140,140), a box around every point of
        // the stroke at 38.
        app.drag(view, 20, 40, 80, 90, 140, 140);
        app.clickLabel("问学习助手");
        app.idle();
        // Asking hands the selection over to the panel, so the canvas no longer has a selection
        // frame.
        assertNull(canvas.getSelectionFrame());
        app.type("", "这条线是什么");
        app.click("发送");
        assertSentWithPicture();
    }

    @Test
    public void aLassoOnTheCanvasIsAskedAboutWithItsPicture() throws Exception {
        openBoard();
        app.dragAs(app.find(CanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 40, 60, 80, 90, 120, 120);
        app.circle(0.5f, 0.5f, 0.7f, 0.7f);
        int w = app.host().getWidth(), h = app.host().getHeight();
        app.waitFor("已圈 1 处 · 可继续圈选");
        Canvas drawn = new Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        app.host().draw(drawn);
        ShadowLegacyCanvas paths = (ShadowLegacyCanvas) Shadows.shadowOf(drawn);
        boolean lassoDrawn = false;
        for (int i = 0; i < paths.getPathPaintHistoryCount(); i++) {
            RectF box = new RectF();
            paths.getDrawnPath(i).computeBounds(box, true);
            // A path counts only if it has that exact paint colour and its bounds exceed 19% of
            // the host in both directions. For a 1000 by 800 host, that means wider than 190 and
            // taller than 152.
            lassoDrawn |= paths.getDrawnPathPaint(i).getColor() == 0xFF215FC4 && box.width() > w * 0.19f && box.height() > h * 0.19f;
        }
        assertTrue(lassoDrawn);
        app.click("讲解圈选内容");
        app.click("发送");
        assertSentWithPicture();
    }

    private void openBoard() throws Exception {
        standin.DeviceKeyStore.install();
        app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
    }

    private void assertSentWithPicture() {
        assertTrue(app.await(() -> !server.received.isEmpty()));
        // org.json's toString writes each slash as \/, so the escapes are undone before searching
        // for the data URL prefix.
        assertTrue(server.received.get(0).toString().replace("\\/", "/").contains("\"url\":\"data:image/png;base64,"));
    }
}
