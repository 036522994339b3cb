/*
 * Checks the desk's file menu Save and SaveAs on a note that was changed but left unsaved, and
 * what saving does when the file on disk was rewritten after the editor read it.
 * changedNoteOnTheDesk sets up the shared start: a new Optics note with one pen stroke, left
 * through the leave prompt's 取消 so its changes stay pending. Some tests then overwrite the file
 * with nine bytes before saving. Afterwards they count strokes with the editor's archiver
 * (strokesIn) or board items with DocumentReader (itemsIn).
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import app.editor.NoteCanvasView;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import java.io.File;
import java.nio.file.Files;
import java.io.FileInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B13 from the start: the desk's file menu saves the open note, and saves it as a second note under a new name; a note
 *  or board changed elsewhere since it was read is saved as a copy beside it, named after it, where it then goes on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SaveControlTest {

    /** A new note, Optics, changed by a stroke and left unsaved (the leave prompt's 取消) for the desk. */
    private static AppDriver changedNoteOnTheDesk(File notes) {
        notes.mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("NoteAdd");
        app.type("未命名_1", "Optics");
        app.click("创建并打开");
        assertTrue(app.await(() -> app.activity.editor.getCurrentUri() != null));
        app.click("Pen");
        // One stylus drag on the page, with Pen chosen, adds the single stroke that strokesIn
        // later counts.
        app.dragAs(app.find(NoteCanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 160, 300, 160, 260, 160, 220);
        // leaving asks to save; 取消 keeps the changes unsaved while the desk shows
        app.clickLabel("Back");
        app.click("取消");
        app.clickLabel("C");
        assertTrue(app.activity.editor.hasPendingChanges());
        return app;
    }

    @Test
    public void theDeskMenuSavesTheNoteAndSavesItUnderANewName() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        AppDriver app = changedNoteOnTheDesk(notes);
        NoteEditor editor = app.activity.editor;
        File optics = new File(notes, "Optics.xnote");
        app.clickLabel("menu");
        app.clickLabel("Save");
        // The await polls the pending flag, which clears once Save has written the note.
        assertTrue(app.await(() -> !editor.hasPendingChanges()));
        assertEquals(1, strokesIn(editor, optics));
        app.clickLabel("menu");
        app.clickLabel("SaveAs");
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        File lenses = new File(notes, "Lenses.xnote");
        // Answering the pick with Lenses.xnote beside Optics makes SaveAs write a second file in
        // the same folder.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(lenses)));
        assertTrue(app.await(() -> lenses.length() > 0));
        assertEquals(1, strokesIn(editor, lenses));
        assertEquals(1, strokesIn(editor, optics));
        // Optics still holds its one stroke, and the editor now points at Lenses, so later saves
        // go under the new name.
        assertTrue(editor.getCurrentUri().endsWith("Lenses.xnote"));
        assertFalse(editor.hasPendingChanges());
    }

    @Test
    public void aNoteChangedElsewhereIsSavedAsACopyBesideIt() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        AppDriver app = changedNoteOnTheDesk(notes);
        File optics = new File(notes, "Optics.xnote"), copy = new File(notes, "Optics (1).xnote");
        // The nine bytes of elsewhere make the file differ from what the editor read; the
        // unchanged length of 9 checked below shows that the save did not touch it.
        Files.write(optics.toPath(), "elsewhere".getBytes());
        app.clickLabel("menu");
        app.clickLabel("Save");
        assertTrue(app.await(() -> copy.length() > 0 && !app.activity.editor.hasPendingChanges()));
        assertEquals(9, optics.length());
        assertEquals(1, strokesIn(app.activity.editor, copy));
        // the note goes on in the copy: a later save writes it there, and makes no second copy
        NoteEditor editor = app.activity.editor;
        // The URI is percent-encoded, so the space in the copy's name shows as %20, while
        // getCurrentName returns it plain.
        assertTrue(editor.getCurrentUri().endsWith("Optics%20(1).xnote"));
        assertEquals("Optics (1).xnote", editor.getCurrentName());
        app.clickLabel("menu");
        app.clickLabel("Save");
        // Nothing was pending after the first save, so this await polls noteSave's completion
        // instead of the pending flag.
        assertTrue(app.await(() -> editor.noteSave.isCompleted()));
        // Two entries in the folder, the original and its copy, show that the second save made no
        // further copy.
        assertEquals(2, notes.list().length);
        assertEquals(9, optics.length());
        assertEquals(1, strokesIn(editor, copy));
    }

    @Test
    public void aBoardChangedElsewhereIsSavedAsACopyNamedAfterItWhereItGoesOn() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        notes.mkdirs();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.clickLabel("Draw");
        app.typeTop("未命名_1", "Alpha");
        app.click("OK");
        NoteEditor editor = app.activity.editor;
        // String.valueOf turns a still-null URI into the text null, so the poll keeps waiting
        // instead of throwing.
        assertTrue(app.await(() -> String.valueOf(editor.getCurrentUri()).endsWith("Alpha.xcanvas")));
        File alpha = new File(notes, "Alpha.xcanvas"), copy = new File(notes, "Alpha (1).xcanvas");
        app.dragAs(app.find(app.render3.CanvasView.class), MotionEvent.TOOL_TYPE_STYLUS, 60, 100, 100, 130, 150, 160);
        // The file is rewritten after the drag but before leaving the board, so the save from the
        // desk finds it changed.
        Files.write(alpha.toPath(), "elsewhere".getBytes());
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("menu");
        app.clickLabel("Save");
        assertTrue(app.await(() -> copy.length() > 0 && editor.noteSave.isCompleted()));
        assertEquals(9, alpha.length());
        // the board goes on in its copy: a later save writes it there, and makes no third file
        assertTrue(editor.getCurrentUri().endsWith("Alpha%20(1).xcanvas"));
        app.clickLabel("menu");
        app.clickLabel("Save");
        assertTrue(app.await(() -> editor.noteSave.isCompleted()));
        assertEquals(2, notes.list().length);
        assertEquals(9, alpha.length());
        // The copy holds the board's single drawn item, read back with DocumentReader rather than
        // the note archiver.
        assertEquals(1, itemsIn(copy));
    }

    private static int itemsIn(File board) throws Exception {
        try (FileInputStream in = new FileInputStream(board)) {
            return new app.storage.DocumentReader().read(in, null).items.size();
        }
    }

    private static int strokesIn(NoteEditor editor, File note) throws Exception {
        try (FileInputStream in = new FileInputStream(note)) {
            // Only page 0 is counted, cast to ItemGroup, because every stroke in these tests is
            // drawn on the first page.
            return ((app.notes.model.ItemGroup) editor.archiver.load(in, null, null, null).pages.get(0)).items.size();
        }
    }
}
