/*
 * Places a large lesson block on the first page, waits for the lesson web view to be ready, and
 * draws two stylus strokes over its preview. The counts then show that each stroke is stored on
 * the block and not on the page. They also show that the toolbar's undo and redo move exactly one
 * stroke at a time.
 */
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

/** On the phone's layout, each pen stroke over a lesson block is the block's ink and one step that the toolbar's undo
 *  takes back and redo puts again. */
@RunWith(RobolectricTestRunner.class)
public class LessonInkUndoTest {
    @Test
    public void theToolbarUndoesTheBlocksLastStroke() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        // The block is large, so both strokes (30–70% across and 50–90% down the preview) fall
        // inside it.
        editor.insertLessonBlock(0, new Rect2(40, 80, 1100, 1000), "二次函数", "<p>y = ax²</p>");
        app.idle();
        LessonItem lesson = (LessonItem) page.items.get(page.items.size() - 1);
        // Strokes are drawn only after the shared web-view starter reports READY.
        assertTrue(app.await(() -> LessonWebViewStarter.state.getStatus() == WebViewStartupState.READY));
        editor.selectTool(com.belvalin.core.tools.Tool.PEN);
        LessonPreviewView view = app.find(LessonPreviewView.class);
        // The preview's screen position minus the host's screen origin gives host-relative
        // coordinates, because the strokes are dragged on the host view.
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        app.host().getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1], w = view.getWidth(), h = view.getHeight();
        int before = page.items.size();
        // Strokes start at 50% and 70% of the preview's height and each ends 20% lower. The second
        // therefore runs from 70% to 90% and stays inside the view.
        for (float down : new float[] {0.5f, 0.7f}) {
            app.dragAs(app.host(), android.view.MotionEvent.TOOL_TYPE_STYLUS, left + w * 0.3f, top + h * down, left + w * 0.5f,
                    top + h * (down + 0.1f), left + w * 0.7f, top + h * (down + 0.2f));
        }
        assertEquals(2, lesson.annotations.size());
        // An unchanged page item count shows that no stroke became a page item.
        assertEquals(before, page.items.size());
        app.click("Show more tools");
        // Undo sits behind the overflow menu. One click takes back only the last stroke, leaving
        // one of the two.
        app.click("Undo");
        assertEquals(1, lesson.annotations.size());
        app.click("Redo");
        assertEquals(2, lesson.annotations.size());
    }
}
