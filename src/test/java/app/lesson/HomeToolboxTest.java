package app.lesson;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's 教具库 tab: the teaching-aid library in place, with the lesson blocks of the saved notes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HomeToolboxTest {
    @Test
    public void theHomeTabListsTheLessonBlocksOfASavedNote() {
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        ((ItemGroup) editor.canvasState.document.pages.get(0)).items.add(
                new LessonItem("透镜成像", "<p>lens</p>", new Rect2(40, 400, 640, 800), null, null, 120));
        app.click("Pen");
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(app.await(() -> editor.noteSave != null && editor.noteSave.isCompleted() && !editor.getRefreshFlag()));
        // the next start: the home screen's 教具库 tab shows the library, which reads the saved note's tools
        AppDriver again = AppDriver.launchPast("Allow AI");
        again.clickLabel("Back");
        again.click("教具库");
        again.waitFor("透镜成像");
        // wide, the teaching-aid panel shows the preview beside the list (LessonToolPanel's two panes)
        assertTrue(again.host().nodeOf("点按名称预览，勾选后导出。").x > again.host().nodeOf("透镜成像").x + again.host().nodeOf("透镜成像").width);
    }
}
