/*
 * Checks the text side of Markdown paste. parseInline splits a line into StyledRuns with bold,
 * italic, code and strike styles, including nested ones. The pattern helpers pull headings,
 * checkboxes, indents, table cells, table delimiter rows and language aliases out of raw text. The
 * texts helper wraps each run in brackets, so a single string assertion shows where the run
 * boundaries fall.
 */
package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MarkdownPasteTest {

    static String texts(List runs) {
        StringBuilder sb = new StringBuilder();
        for (Object o : runs) {
            sb.append('[').append(((StyledRun) o).text).append(']');
        }
        return sb.toString();
    }

    @Test
    public void pastedMarkdownLinesBecomeFormattedRuns() {
        List runs = MarkdownPatterns.parseInline("plain **bold _both_** `x*y*` ~~gone~~", CharStyle.DEFAULT);
        // The asterisks inside the code span x*y* stay literal, and _both_ inside bold becomes one
        // run that is both bold and italic.
        assertEquals("[plain ][bold ][both][ ][x*y*][ ][gone]", texts(runs));
        assertTrue(((StyledRun) runs.get(1)).style.bold);
        CharStyle both = ((StyledRun) runs.get(2)).style;
        assertTrue(both.bold && both.italic);
        assertTrue(((StyledRun) runs.get(4)).style.code);
        assertTrue(((StyledRun) runs.get(6)).style.strike);
        // Unclosed and empty markers stay as text.
        assertEquals("[a ** b*c]", texts(MarkdownPatterns.parseInline("a ** b\\*c", CharStyle.DEFAULT)));

        assertEquals("Title", ((G2.E_2) MarkdownPatterns.headingPattern.d("### Title").a()).get(2));
        assertEquals("x", ((G2.E_2) MarkdownPatterns.checkboxPattern.d("- [x] done").a()).get(2));
        // Four spaces measure as indent 2.
        assertEquals(2, MarkdownPatterns.measureIndent("    "));
        // An escaped pipe stays inside its cell without the backslash, and an empty last cell is
        // kept as "".
        assertEquals(Arrays.asList("a", "b|c", ""), MarkdownPatterns.splitTableCells("| a | b\\|c | |"));
        assertTrue(MarkdownPatterns.tableDelimiterPattern.e("|:--|--:|"));
        assertFalse(MarkdownPatterns.tableDelimiterPattern.e("| a | b |"));
        assertEquals("javascript", MarkdownPatterns.languageAliases.get("js"));
    }
}
