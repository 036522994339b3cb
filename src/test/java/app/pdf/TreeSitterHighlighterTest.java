/*
 * Runs the tree-sitter highlighter directly on code strings and checks the capture name each piece
 * of text gets, both through the light theme's colours and by name. It also checks that an
 * unsupported language gets no highlighting and that span offsets stay right after multi-byte
 * characters. The highlighter is built once per test from the Robolectric application context.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.notes.model.Color2;
import com.belvalin.core.text.SyntaxTheme;
import com.belvalin.core.text.TextSpan;
import com.belvalin.platform.TreeSitterNative;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Code blocks through libxnotests, as NoteEditor builds the highlighter and the code-block re-highlighting calls it. */
@RunWith(RobolectricTestRunner.class)
public class TreeSitterHighlighterTest {

    /**
     * Built with the application context, from which it loads its queries.
     */
    private final TreeSitterHighlighter highlighter = new TreeSitterHighlighter(RuntimeEnvironment.getApplication());

    /** The highlighted words of code, each with its last span's capture name. */
    private Map<String, String> kinds(String code, String language) {
        Map<String, String> kinds = new HashMap<>();
        // The span offsets are used as string indices. Since é takes two bytes in UTF-8 and €
        // takes three, names after them match only if the offsets already count chars, not bytes.
        for (TextSpan span : highlighter.highlight(code, language)) kinds.put(code.substring(span.start, span.end), span.kind);
        return kinds;
    }

    @Test
    public void pythonBlockShowsKeywordsAndNumbersInTheirColoursAndAnUnknownLanguageStaysPlain() {
        // The native library must have loaded, or nothing below can highlight, so this check fails
        // first.
        assertTrue(TreeSitterNative.LIBRARY_LOADED);
        Map<String, String> kinds = kinds("def f(x): return 1", "python");
        SyntaxTheme theme = SyntaxTheme.LIGHT;
        Color2 keyword = theme.styleFor("keyword");
        // assertSame compares identity, so each kind must resolve to the very colour object the
        // theme keeps for keywords.
        assertSame(keyword, theme.styleFor(kinds.get("def")));
        assertSame(keyword, theme.styleFor(kinds.get("return")));
        assertSame(theme.styleFor("number"), theme.styleFor(kinds.get("1")));
        // For an unsupported language, supports answers false and highlight returns null rather
        // than an empty list.
        assertFalse(highlighter.supports("cobol"));
        assertNull(highlighter.highlight("def f(x): return 1", "cobol"));
    }

    /** Each listed language's query compiles for its grammar; text predicates pick captures; byte offsets map past multi-byte text. */
    @Test
    public void everyQueryLoadsAndPredicatesDecideCaptures() {
        // Loads the query of every supported language. A null result fails with that language as
        // the message.
        for (String language : TreeSitterHighlighter.SUPPORTED) assertNotNull(language, highlighter.loadQuery(language));
        // The capture names depend on the text itself: all-caps MAX_SIZE is a constant,
        // capitalised Value is a constructor, len is a builtin function, and plain s is a
        // variable.
        Map<String, String> kinds = kinds("s = \"é€\"\nMAX_SIZE = len(s)\nValue = 2", "python");
        assertEquals("string", kinds.get("\"é€\""));
        assertEquals("constant", kinds.get("MAX_SIZE"));
        assertEquals("function.builtin", kinds.get("len"));
        assertEquals("constructor", kinds.get("Value"));
        assertEquals("variable", kinds.get("s"));
    }
}
