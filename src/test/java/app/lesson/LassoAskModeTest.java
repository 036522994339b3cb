/*
 * Drives the note editor through Robolectric on a wide screen to check the lasso-ask mode. Both
 * tests first open a fresh note through openNewNote and wait until the toolbar's Pen entry appears
 * in the view tree, then act on the canvas. The first checks that the mode's hint stays on screen
 * after the note autosaves. The second checks that a circled region and a further open stroke are
 * asked about in one step, which clears the count of circled places.
 */
package app.lesson;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The toolbar's lasso ask (圈选提问) from the start: the note's autosave leaves the mode on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LassoAskModeTest {

    @Test
    public void theLassoAskModeOutlastsAnAutosave() {
        AppDriver app = openNewNote();
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        // A stylus stroke changes the note, so the autosave awaited below has something to write.
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        app.click("圈选提问");
        assertTrue(app.host().texts().contains("用笔圈住要问的内容，抬笔可以续圈"));
        // Advancing the main looper by two seconds lets the delayed save run. Without it, noteSave
        // may stay null and the await would time out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(app.await(() -> editor.noteSave != null && editor.noteSave.isCompleted()));
        app.idle();
        // The tree dump is the failure message, so a missing hint shows what was on screen
        // instead.
        assertTrue(app.host().dumpTree(), app.host().texts().contains("用笔圈住要问的内容，抬笔可以续圈"));
    }

    @Test
    public void aLassoAndAStrokeLeftOpenAreAskedAboutTogether() {
        AppDriver app = openNewNote();
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)")));
        app.circle(0.3f, 0.3f, 0.5f, 0.5f);
        app.waitFor("已圈 1 处 · 可继续圈选");
        // The stroke's points are fractions of the host's size. It runs along 55% of the height
        // from 35% to 50% of the width, so it lands in the same place at any screen size.
        int w = app.host().getWidth(), h = app.host().getHeight();
        app.drag(app.host(), w * 0.35f, h * 0.55f, w * 0.4f, h * 0.55f, w * 0.45f, h * 0.55f, w * 0.5f, h * 0.55f);
        app.click("讲解圈选内容");
        // After the question is sent, the circled-places counter is gone, so the circled region
        // and the open stroke were taken together.
        assertFalse(app.host().dumpTree(), app.host().texts().contains("已圈 1 处 · 可继续圈选"));
    }

    /** The start, then a new note from the library (Back, C, Add, NoteAdd, 创建并打开). */
    private static AppDriver openNewNote() {
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes").mkdirs();
        // Unlike the other tests here, the start screen is passed with the offline-only choice.
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.click("创建并打开");
        return app;
    }
}
