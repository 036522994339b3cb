/*
 * Creates two notes, Optics and then Waves, through the library's new-note dialog, draws a stylus
 * stroke in Waves, and then tries to open Optics. The save prompt must appear first, with Waves
 * still open. Choosing save writes Waves (its file length changes), clears the pending changes,
 * and then opens Optics.
 */
package app.ui3;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B13 from the start: opening another note from the library while the open one has changes asks to save it first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class OpenChangedNoteTest {

    /**
     * Types the name over the dialog field that shows the default text, creates the note, and
     * waits until the pen tool is shown and the editor's URI ends in the name plus .xnote.
     */
    private static void newNote(AppDriver app, String name) {
        app.clickLabel("NoteAdd");
        app.type("未命名_1", name);
        app.click("创建并打开");
        assertTrue(app.await(() -> app.host().dumpTree().contains("(Pen)") && app.activity.editor.getCurrentUri().endsWith(name + ".xnote")));
    }

    @Test
    public void openingAnotherNoteAsksToSaveTheChangedOneThenOpensIt() {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        newNote(app, "Optics");
        app.clickLabel("Back");
        app.clickLabel("C");
        newNote(app, "Waves");
        File waves = new File(notes, "Waves.xnote");
        // The file length right after creation, the baseline that shows the later save wrote new
        // content.
        long saved = waves.length();
        app.click("Pen");
        // A stylus drag through three points, 80 px upward, gives Waves a pending change.
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        // leaving for the library asks too: 取消 keeps the changes
        app.clickLabel("Back");
        app.click("取消");
        app.clickLabel("C");
        app.waitFor("Optics");
        app.click("Optics");
        // the prompt comes first, and Optics waits
        assertTrue(app.host().texts().contains("取消"));
        // Waves is still the current note while the prompt is showing.
        assertTrue(app.activity.editor.getCurrentUri().endsWith("Waves.xnote"));
        app.clickTextInDialog("保存");
        assertTrue(app.await(() -> app.activity.editor.getCurrentUri().endsWith("Optics.xnote")));
        // The length differs from the baseline and no pending changes remain, so the save really
        // wrote the stroke.
        assertTrue(waves.length() != saved && !app.activity.editor.hasPendingChanges());
    }
}
