package app.editor2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** B13: the desk's rename button renames the open note's file, which opens again from its new address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class DeskRenameTest {

    @Test
    public void theOpenNoteIsRenamedFromTheDesk() {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        NoteEditor editor = app.activity.editor;
        assertTrue(app.await(() -> editor.getCurrentUri() != null));
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Edit");
        app.type("Optics.xnote", "Lenses.xnote");
        app.click("OK");
        assertTrue(new File(notes, "Lenses.xnote").isFile());
        assertFalse(new File(notes, "Optics.xnote").exists());
        assertTrue(editor.getCurrentUri().endsWith("Lenses.xnote"));
        // the dialog is gone and the editor shows the note under its new name
        assertFalse(app.host().texts().contains("Cancel"));
        assertTrue(app.host().texts().contains("Lenses.xnote"));
    }
}
