package app.editor.wiring;

import static org.junit.Assert.assertTrue;

import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** E1: the textbook reader from the start, entered and left as the workspace's textbook and paged layouts do it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TextbookReaderTest {
    @Test
    public void theReaderShowsItsBarsAndLeavingItBringsTheEditorBack() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.switchToTextbook();
        app.idle();
        assertTrue(app.host().texts().toString(), app.host().texts().contains("电子教材 · 1 / 1"));
        editor.switchToPaged();
        app.idle();
        assertTrue(app.host().texts().contains("1/1"));
        assertTrue(!app.host().texts().contains("电子教材 · 1 / 1"));
    }
}
