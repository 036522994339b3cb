package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.compose.CommandInput;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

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
        for (int level = 1; level <= 6; level++) {
            SlashCommandEntry h = only("h" + level);
            assertEquals(SlashCommands.Kind.HEADING, h.kind);
            assertEquals(level, h.level);
        }
        String[][] cases = {{"body", "BODY"}, {"bullet", "BULLET"}, {"number", "ORDERED"}, {"todo", "TODO"},
                {"code python", "CODE"}, {"table 3x4", "TABLE"}, {"size 14", "SIZE"}, {"color red", "COLOR"},
                {"date", "DATE"}, {"time", "TIME"}, {"ol", "ORDERED"}, {"colour blue", "COLOR"}};
        for (String[] c : cases) {
            SlashCommandEntry entry = only(c[0]);
            assertEquals(c[0], SlashCommands.Kind.valueOf(c[1]), entry.kind);
            assertTrue(c[0], SlashCommands.accepts(new CommandInput(c[0]), entry));
        }
        assertEquals("```", only("code").prefix);
        assertEquals("ROWSxCOLS", only("table").argumentHint);
    }

    @Test
    public void sizeAndColorNeedAnArgumentAndUnknownCommandsAreRefused() {
        SlashCommandEntry size = only("size");
        assertTrue(size.needsArgument);
        assertFalse(SlashCommands.accepts(new CommandInput("size   "), size));
        assertFalse(only("table").needsArgument);
        assertTrue(SlashCommands.search(new CommandInput("frobnicate")).isEmpty());
        assertTrue(SlashCommands.search(new CommandInput("h 2")).isEmpty());
        // A word prefix offers every command it starts, in catalogue order; nothing typed offers all.
        assertEquals(ids(SlashCommands.search(new CommandInput("h"))), java.util.Arrays.asList("h1", "h2", "h3", "h4", "h5", "h6"));
        assertEquals(java.util.Arrays.asList("body", "todo", "table", "date", "time"), ids(SlashCommands.search(new CommandInput("T"))));
        assertSame(SlashCommands.COMMANDS, SlashCommands.search(new CommandInput("")));
    }
}
