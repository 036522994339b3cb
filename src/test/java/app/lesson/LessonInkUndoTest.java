package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A pen stroke over a lesson block is one step that the toolbar's undo takes back and redo puts again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LessonInkUndoTest {
    @Test
    public void theToolbarUndoesTheBlocksLastStroke() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        editor.insertLessonBlock(0, new Rect2(40, 80, 1100, 1000), "二次函数", "<p>y = ax²</p>");
        app.idle();
        LessonItem lesson = (LessonItem) page.items.get(page.items.size() - 1);
        assertTrue(app.await(() -> LessonWebViewStarter.state.getStatus() == WebViewStartupState.READY));
        editor.selectTool(com.belvalin.core.tools.Tool.PEN);
        LessonPreviewView view = app.find(LessonPreviewView.class);
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        app.host().getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1], w = view.getWidth(), h = view.getHeight();
        app.dragAs(app.host(), android.view.MotionEvent.TOOL_TYPE_STYLUS, left + w * 0.3f, top + h * 0.5f, left + w * 0.5f,
                top + h * 0.6f, left + w * 0.7f, top + h * 0.7f);
        assertEquals(1, lesson.annotations.size());
        app.click("Undo");
        assertEquals(0, lesson.annotations.size());
        app.click("Redo");
        assertEquals(1, lesson.annotations.size());
    }
}
