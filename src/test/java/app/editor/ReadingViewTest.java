package app.editor;

import static org.junit.Assert.assertEquals;

import app.editor2.NoteEditor;
import app.editor2.StreamReader;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A note's reading-view overrides are laid over the defaults the PDF pages render with, and stay with that note. */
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
        StreamReader.applyViewOverrides(editor, editor.viewOverridesState,
                new ViewOverrides(LayoutMode.SINGLE, false, 80, null, null, null, null, null, null, null, null));
        ViewSettings a1 = editor.getViewSettings();
        assertEquals(80, a1.contrast);
        assertEquals(false, a1.verticalScroll);
        assertEquals(defaults.brightness, a1.brightness);

        editor.openDocument(b, "b.note", null);
        app.idle();
        assertEquals(defaults, editor.getViewSettings());
        editor.openDocument(a, "a.note", null);
        app.idle();
        assertEquals(a1, editor.getViewSettings());
        assertEquals(false, editor.canvasState.verticalScroll);
    }
}
