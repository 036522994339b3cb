package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * A lesson block on the infinite canvas keeps the ink drawn over it, its ⋯ menu takes back the last stroke and collapses
 * it, its title row's button opens it again, its drag bar moves it and its menu enlarges it.
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasLessonBlockTest {
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void inkOverACanvasBlockIsKeptItsLastStrokeTakenBackAndTheBlockMoved() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        app.type("", "制作抛物线顶点的交互教具");
        app.click("发送");
        assertTrue(app.host().dumpTree(), app.await(() -> app.host().texts().contains("放入笔记")));
        app.click("放入笔记");
        LessonItem aid = (LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertTrue(app.await(() -> app.find(LessonPreviewView.class) != null));

        LessonPreviewView view = app.find(LessonPreviewView.class);
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        app.host().getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1], w = view.getWidth(), h = view.getHeight();
        app.dragAs(app.host(), MotionEvent.TOOL_TYPE_STYLUS, left + w * 0.3f, top + h * 0.5f, left + w * 0.5f,
                top + h * 0.6f, left + w * 0.7f, top + h * 0.7f);
        assertEquals(1, aid.annotations.size());
        app.click("⋯");
        app.click("撤销最近一笔批注");
        assertEquals(0, aid.annotations.size());
        app.click("⋯");
        app.click("收起教具");
        assertTrue(aid.collapsed);
        app.clickLabel("expand");
        assertTrue(!aid.collapsed);

        // the drag bar moves it (the plain host puts it at the block's top start, beside the ⋯ button)
        double x = aid.rect.x;
        app.drag(app.host(), left + 70, top + 30, left + 120, top + 30, left + 170, top + 30);
        LessonItem moved = (LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0);
        assertTrue(moved.rect.x + " after " + x, moved.rect.x > x + 10);
        // its menu resizes it
        double width = moved.rect.width;
        app.click("⋯");
        app.click("放大教具");
        assertEquals(width * 1.15, ((LessonItem) app.activity.editor.getCanvasController().noteDocument.items.get(0)).rect.width, 0.01);
    }
}
