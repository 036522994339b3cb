/*
 * Drives the app in a wide Robolectric activity and types a code block command and one line of
 * Python through the canvas view's input connection. It then reads the colours out of the editor's
 * cached text layout. The layout's runs are flattened into a map from each styled run's text to
 * its colour. The colours for def, return and 1 must match the theme's keyword and number styles.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.editor.NoteCanvasView;
import app.editor2.NoteEditor;
import app.notes.model.Color2;
import com.belvalin.AppDriver;
import com.belvalin.core.text.StyledFont;
import com.belvalin.core.text.SyntaxTheme;
import com.belvalin.core.text.TextLayout;
import com.belvalin.core.text.TextLine;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** C14 from the start: a code line typed after "/code python" is laid out in the highlighter's colours. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CodeHighlightTest {

    @Test
    public void aPythonCodeLineShowsKeywordsAndNumbersInTheirColours() {
        // launchPast starts the app past the prompt that carries this label, so typing can begin
        // at once.
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        NoteCanvasView view = app.startTyping();
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        // The command and the code line are committed as separate pieces of text, with two newline
        // commits between them, the same order a keyboard would send.
        keyboard.commitText("/code python", 1);
        keyboard.commitText("\n", 1);
        keyboard.commitText("\n", 1);
        keyboard.commitText("def f(x): return 1", 1);
        // The highlight cache fills only after typing, so the test waits for an entry and then
        // idles the app before it reads the layout.
        assertTrue(app.await(() -> !editor.highlightCache.isEmpty()));
        app.idle();

        Map<String, Color2> colours = new HashMap<>();
        TextLayout layout = (TextLayout) editor.bitmapCache.layout;
        // The second element of each flat run is a TextLine, and each styled font in it maps its
        // text to its style colour. A later run with the same text overwrites an earlier one.
        for (Object run : layout.flatRuns) {
            for (Object font : ((TextLine) ((F2.Pair) run).getSecond()).runs) {
                colours.put(((StyledFont) font).text, ((StyledFont) font).style.color);
            }
        }
        // The expected colours come from the theme the editor resolves, not from a fixed palette,
        // so the test does not depend on the theme in use.
        SyntaxTheme theme = editor.resolveTheme();
        assertEquals(theme.styleFor("keyword"), colours.get("def"));
        assertEquals(theme.styleFor("keyword"), colours.get("return"));
        assertEquals(theme.styleFor("number"), colours.get("1"));
    }
}
