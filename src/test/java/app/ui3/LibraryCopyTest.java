/*
 * Writes a note file with known bytes into the app's notes directory, finds its entry in the
 * library, and chooses the save-a-copy command from its action sheet. The app must ask to create a
 * document whose title starts with the entry's name. Answering with a file URI in the cache must
 * leave a byte-for-byte copy of the original there.
 */
package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B6 from the start: a library entry's action sheet saves a copy of the entry into the document the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryCopyTest {

    @Test
    public void anEntrysCopyGoesIntoThePickedDocument() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        // Plain text rather than a saved note: the check is only that the bytes arrive unchanged.
        byte[] content = "week one".getBytes("UTF-8");
        Files.write(new File(notes, "Week 1.xnote").toPath(), content);
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.clickLabelBeside("Week 1", "MoreVert");
        app.click("More options");
        // the sheet's commands: open, save a copy, export as PDF (placeholder icons)
        app.clickLabel("C", 1, 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        // startsWith leaves room for an extension after the entry's name.
        assertTrue(pick.intent.getStringExtra(Intent.EXTRA_TITLE).startsWith("Week 1"));
        File picked = new File(app.activity.getCacheDir(), "copy.xnote");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The copy arrives asynchronously; the byte comparison runs only once the file is
        // non-empty.
        assertTrue(app.await(() -> picked.length() > 0));
        assertArrayEquals(content, Files.readAllBytes(picked.toPath()));
    }
}
