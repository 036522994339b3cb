package app.editor;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import com.belvalin.AppDriver;
import com.belvalin.core.text.Paragraph;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A tap that moves the caret while editing moves the keyboard's copy too, so typing lands at the tapped place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CaretSyncTest {

    @Test
    public void typingAfterATapLandsInTheTappedParagraph() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteCanvasView view = app.startTyping();
        InputConnection input = view.onCreateInputConnection(new EditorInfo());
        input.commitText("ab", 1);
        app.geometry.Rect2 caret = app.activity.editor.textEditor.getCursorBounds(); // after "ab"; a tap just left of it is before the "b"
        input.commitText("\n", 1);
        input.commitText("cd", 1);
        app.tap(view, (float) caret.x - 1, (float) (caret.y + caret.height / 2));
        input.commitText("X", 1);
        List flow = app.activity.editor.canvasState.document.flow.paragraphs;
        assertEquals("aXb", ((Paragraph) flow.get(0)).toText());
        assertEquals("cd", ((Paragraph) flow.get(1)).toText());
    }
}
