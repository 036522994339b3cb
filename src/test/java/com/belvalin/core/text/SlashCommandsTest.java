/*
 * Tests the slash-command catalogue. search turns a CommandInput into the list of matching
 * SlashCommandEntry items, and accepts decides whether the typed argument is enough to run an
 * entry. The only helper requires exactly one match and puts the typed text in the failure
 * message. The last test drives the whole app under Robolectric on a 1280 by 800 dp screen: it
 * types commands through the canvas view's InputConnection and reads the resulting paragraphs.
 */
package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.editor.NoteCanvasView;
import app.notes.model.Color2;
import app.ui.compose.CommandInput;
import com.belvalin.AppDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SlashCommandsTest {

    static List ids(List entries) {
        ArrayList out = new ArrayList();
        for (Object o : entries) {
            out.add(((SlashCommandEntry) o).id);
        }
        return out;
    }

    static SlashCommandEntry only(String typed) {
        List found = SlashCommands.search(new CommandInput(typed));
        assertEquals(typed, 1, found.size());
        return (SlashCommandEntry) found.get(0);
    }

    @Test
    public void eachCommandParsesToItsKindAndArgument() {
        // Each of h1 to h6 maps to HEADING, with its digit as the level.
        for (int level = 1; level <= 6; level++) {
            SlashCommandEntry h = only("h" + level);
            assertEquals(SlashCommands.Kind.HEADING, h.kind);
            assertEquals(level, h.level);
        }
        // Aliases such as ol and colour resolve to the same kinds as number and color. Each case
        // must also be accepted exactly as typed, argument included.
        String[][] cases = {{"body", "BODY"}, {"bullet", "BULLET"}, {"number", "ORDERED"}, {"todo", "TODO"},
                {"code python", "CODE"}, {"table 3x4", "TABLE"}, {"size 14", "SIZE"}, {"color red", "COLOR"},
                {"date", "DATE"}, {"time", "TIME"}, {"ol", "ORDERED"}, {"colour blue", "COLOR"}};
        for (String[] c : cases) {
            SlashCommandEntry entry = only(c[0]);
            assertEquals(c[0], SlashCommands.Kind.valueOf(c[1]), entry.kind);
            assertTrue(c[0], SlashCommands.accepts(new CommandInput(c[0]), entry));
        }
        // code without a language still carries the fence prefix, and table without a size shows
        // ROWSxCOLS as its hint.
        assertEquals("```", only("code").prefix);
        assertEquals("ROWSxCOLS", only("table").argumentHint);
    }

    @Test
    public void sizeAndColorNeedAnArgumentAndUnknownCommandsAreRefused() {
        SlashCommandEntry size = only("size");
        assertTrue(size.needsArgument);
        // Trailing blanks do not count as an argument, so size followed only by spaces is refused.
        assertFalse(SlashCommands.accepts(new CommandInput("size   "), size));
        assertFalse(only("table").needsArgument);
        assertTrue(SlashCommands.search(new CommandInput("frobnicate")).isEmpty());
        // A blank between h and 2 does not match h2.
        assertTrue(SlashCommands.search(new CommandInput("h 2")).isEmpty());
        // A word prefix offers every command it starts, in catalogue order; nothing typed offers all.
        assertEquals(ids(SlashCommands.search(new CommandInput("h"))), java.util.Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6"));
        // An upper-case T still offers five entries. One of them is body, whose id does not start
        // with t, so matching is not limited to id prefixes.
        assertEquals(java.util.Arrays.asList("body", "todo", "table", "date", "time"), ids(SlashCommands.search(new CommandInput("T"))));
        // Empty input returns the catalogue list itself, the same instance.
        assertSame(SlashCommands.COMMANDS, SlashCommands.search(new CommandInput("")));
    }

    /** From the start: "/table 3x2" and Enter insert a table of 3 rows of 2 cells, with the caret in its first cell, where
     *  "/color red" and Enter make what is typed next red. */
    @Test
    public void tableAndColorCommandsRunFromTheKeyboard() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteCanvasView view = app.startTyping();
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        // Each string is committed as one chunk, so every command and each Enter arrives as a
        // whole text.
        for (String typed : new String[]{"/table 3x2", "\n", "/color red", "\n", "hi"}) {
            keyboard.commitText(typed, 1);
        }

        List flow = app.activity.editor.canvasState.document.flow.paragraphs;
        // The table spec is on paragraph 1, the first cell after paragraph 0. Its 3 minHeights and
        // 2 widths mean 3 rows of 2 columns.
        TableSpec table = ((Paragraph) flow.get(1)).table;
        assertEquals(3, table.minHeights.size());
        assertEquals(2, table.widths.size());
        // Paragraph 0 plus 3 times 2 cells makes 7 paragraphs.
        assertEquals(7, flow.size());
        // The text typed after the color command lands in the first cell, which shows the caret
        // stayed there.
        StyledRun typed = (StyledRun) ((Paragraph) flow.get(1)).runs.get(0);
        assertEquals("hi", typed.text);
        // red resolves to Color2(255, 0, 0) on that typed run.
        assertEquals(new Color2(255, 0, 0), typed.style.color);
    }
}
