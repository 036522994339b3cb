package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.editor.NoteCanvasView;
import com.belvalin.AppDriver;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import fonts.FontFace;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Text from the start: the text tool's tap puts a caret on the page, the keyboard types through the canvas's input
 *  connection, and the format toolbar makes the selected word bold and sets its font (the font button's menu); its
 *  colour button's sheet colours another word. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class TextFormatTest {

    @Test
    public void typedWordIsMadeBoldThroughTheFormatToolbar() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.startTyping();
        assertTrue(view.onCheckIsTextEditor());
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("hello world", 1);
        keyboard.setSelection(6, 11);
        app.idle();
        app.clickLabel("Bold");
        app.click("sans-serif");
        app.click("monospace");
        keyboard.setSelection(0, 5);
        app.idle();
        app.click("A");
        app.clickInDialog(3);

        Paragraph paragraph = (Paragraph) editor.canvasState.document.flow.paragraphs.get(0);
        List<String> bold = new ArrayList<>(), plain = new ArrayList<>();
        for (Object run : paragraph.runs) {
            (((StyledRun) run).style.bold ? bold : plain).add(((StyledRun) run).text);
        }
        assertEquals(List.of("world"), bold);
        assertEquals("hello ", String.join("", plain));
        StyledRun hello = (StyledRun) paragraph.runs.get(0), world = (StyledRun) paragraph.runs.get(paragraph.runs.size() - 1);
        assertEquals(FontFace.MONOSPACE, world.style.face);
        assertEquals("hello", hello.text);
        assertTrue(String.valueOf(hello.style.color), editor.palette().colors.contains(hello.style.color));
    }
}
