package app.editor;

import static org.junit.Assert.assertEquals;

import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note's reading-view overrides, set in the toolbar's view menu, are laid over the defaults the PDF pages render with, and stay with that note. */
@RunWith(RobolectricTestRunner.class)
public class ReadingViewTest {
    @Test
    public void aNotesOverridesApplyOverTheDefaultsAndComeBackWithIt() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        String a = NoteOpenTest.save(editor, "content://test.notes/a.note", 2), b = NoteOpenTest.save(editor, "content://test.notes/b.note", 1);
        ViewSettings defaults = editor.getViewSettings();
        editor.openDocument(a, "a.note", null);
        app.idle();
        app.click("Show more tools"); // the page toolbar shows after a recomposition
        app.clickLabel("Settings");
        app.click("double");
        ViewSettings a1 = editor.getViewSettings();
        assertEquals(LayoutMode.DOUBLE, a1.mode);
        assertEquals(defaults.contrast, a1.contrast);

        editor.openDocument(b, "b.note", null);
        app.idle();
        assertEquals(defaults, editor.getViewSettings());
        editor.openDocument(a, "a.note", null);
        app.idle();
        assertEquals(a1, editor.getViewSettings());
        assertEquals(LayoutMode.DOUBLE, editor.canvasState.layoutMode);
    }
}
