package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B13 from the start: leaving a note with no name that a stroke changed asks to save, and its save writes the note where the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SaveAsTest {

    @Test
    public void savingAnUnnamedNoteWritesItToThePickedDocument() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        // the fresh note holds nothing to save until it is changed
        assertTrue(!app.activity.editor.hasPendingChanges());
        app.click("Pen");
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        assertTrue(app.activity.editor.hasPendingChanges());
        app.clickLabel("Back");
        // the prompt's save
        app.clickTextInDialog("保存");
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        assertTrue(pick.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith(app.activity.editor.getLastToken() + "."));
        File picked = new File(app.activity.getCacheDir(), "picked.note");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(app.await(() -> picked.length() > 0));
    }
}
