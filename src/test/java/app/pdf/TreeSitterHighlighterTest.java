package app.pdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belvalin.platform.TreeSitterNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TreeSitterHighlighterTest {

    /** Without the native library the highlighter's own check turns code blocks down as plain text. */
    @Test
    public void withoutTheNativeLibraryCodeIsLeftUnhighlighted() {
        assertFalse(TreeSitterNative.LIBRARY_LOADED);
        TreeSitterHighlighter highlighter = new TreeSitterHighlighter(RuntimeEnvironment.getApplication());
        assertFalse(highlighter.supports("java"));
        assertNull(highlighter.highlight("int x = 1;", "java"));
    }
}
