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

/** A lesson block placed on the editor's page is moved, resized, collapsed and changed through its menu; deleted from
 *  its menu, the toolbar's undo puts it back. */
@RunWith(RobolectricTestRunner.class)
public class LessonBlockTest {
    @Test
    public void theBlockMovesResizesCollapsesAndFollowsItsMenu() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        NoteEditor editor = app.activity.editor;
        ItemGroup page = (ItemGroup) editor.canvasState.document.pages.get(0);
        // at the page's top, where the top edge's grip would lie over the drag bar if it were kept on the view
        editor.insertLessonBlock(0, new Rect2(0, 0, 600, 600), "二次函数", "<p>y = ax² + bx + c</p>");
        app.idle();
        LessonItem lesson = (LessonItem) page.items.get(page.items.size() - 1);
        assertTrue(app.await(() -> LessonWebViewStarter.state.getStatus() == WebViewStartupState.READY));

        // The drag bar moves the block, the right edge's handle widens it.
        M0.LayoutNode bar = app.labelled("拖动移动教具", 0);
        float x = bar.x + bar.width / 2f, y = bar.y + bar.height / 2f;
        app.drag(app.host(), x, y, x + 40, y + 30, x + 80, y + 60);
        assertTrue(String.valueOf(lesson.rect), lesson.rect.left > 200 && lesson.rect.top > 200);
        assertEquals(600, lesson.rect.width, 0.5);
        assertEquals(600, lesson.rect.height, 0.5);
        M0.LayoutNode right = app.labelled("拖动调整教具大小", 1);
        x = right.x + right.width / 2f;
        y = right.y + right.height / 2f;
        app.drag(app.host(), x, y, x + 40, y, x + 80, y);
        assertTrue(String.valueOf(lesson.rect), lesson.rect.width > 700);

        // A pen stroke over the block's page is kept as the block's ink, not the note page's.
        int before = page.items.size();
        editor.selectTool(com.belvalin.core.tools.Tool.PEN);
        LessonPreviewView view = app.find(LessonPreviewView.class);
        int[] at = new int[2], origin = new int[2];
        view.getLocationOnScreen(at);
        app.host().getLocationOnScreen(origin);
        float left = at[0] - origin[0], top = at[1] - origin[1], w = view.getWidth(), h = view.getHeight();
        app.dragAs(app.host(), android.view.MotionEvent.TOOL_TYPE_STYLUS, left + w * 0.3f, top + h * 0.5f, left + w * 0.5f,
                top + h * 0.6f, left + w * 0.7f, top + h * 0.7f);
        assertEquals(1, lesson.annotations.size());
        assertEquals(before, page.items.size());

        // The menu renames the block (an undoable step) and collapses it to its title row.
        app.clickLabel("教具菜单");
        app.click("重命名");
        app.type("二次函数", "抛物线");
        app.clickLabel("confirmIcon");
        LessonItem renamed = (LessonItem) page.items.stream().filter(i -> i instanceof LessonItem).findFirst().get();
        assertEquals("抛物线", renamed.title);
        app.clickLabel("教具菜单");
        app.click("收起教具");
        assertTrue(renamed.collapsed);
        assertTrue(app.host().dumpTree(), app.host().texts().contains("抛物线"));
        // Drawn on a page picture (a PNG or PDF export), the collapsed block keeps its frame and title row.
        android.graphics.Canvas picture = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100,
                android.graphics.Bitmap.Config.ARGB_8888));
        renamed.draw(new app.pdf.CanvasRenderer(picture));
        assertEquals(2, ((org.robolectric.shadows.ShadowLegacyCanvas) org.robolectric.Shadows.shadowOf(picture)).getRectPaintHistoryCount());
        app.clickLabel("expand");
        assertTrue(!renamed.collapsed);
    }

    @Test
    public void aBlockDeletedFromItsMenuComesBackByTheToolbarsUndo() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        app.activity.editor.insertLessonBlock(0, new Rect2(100, 500, 600, 600), "二次函数", "<p>y = ax²</p>");
        app.idle();
        LessonItem lesson = (LessonItem) page.items.get(page.items.size() - 1);
        app.clickLabel("教具菜单");
        app.click("删除");
        assertTrue(!page.items.contains(lesson));
        app.click("Show more tools");
        app.click("Undo");
        assertTrue(page.items.contains(lesson));
    }
}
