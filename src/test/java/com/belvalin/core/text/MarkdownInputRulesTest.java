/*
 * Exercises the Markdown input rules on small in-memory documents. The doc and para helpers build
 * and read paragraphs. The type helper asks MarkdownInputRules.matchOnInput for a Change at the
 * end of paragraph 0 and hands any match to apply; the tests then read back the StateHolder it
 * returns. Block markers, code fences, closing emphasis markers, Enter on an empty list item and
 * Backspace strips are each checked for the paragraph fields they set. One rule is also checked
 * for undo and redo through its UndoCommand. The helper never inserts the typed string itself, so
 * each document's text already ends with the character being typed.
 */
package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.text.StateHolder;
import app.undo.UndoCommand;

import java.util.ArrayList;

import org.junit.Test;

public class MarkdownInputRulesTest {

    /**
     * Builds one paragraph per string. An empty string gets an empty run list rather than a
     * StyledRun with no text.
     */
    static TextDocument doc(String... texts) {
        TextDocument flow = new TextDocument();
        for (String t : texts) {
            ArrayList runs = new ArrayList();
            if (t.length() > 0) {
                runs.add(new StyledRun(t, CharStyle.DEFAULT));
            }
            flow.paragraphs.add(new Paragraph(runs, null, 0, null, false, null, null, 0, 510));
        }
        return flow;
    }

    static Paragraph para(TextDocument flow, int i) {
        return (Paragraph) flow.paragraphs.get(i);
    }

    /** Types the last char of head at the end of paragraph 0 and applies whatever rule it finishes. */
    static StateHolder type(TextDocument flow, String inserted) {
        FlowPos pos = new FlowPos(0, para(flow, 0).textLength());
        Change change = MarkdownInputRules.matchOnInput(flow, pos, inserted);
        // A null Change means no rule fired. The caller then gets null instead of a StateHolder,
        // which is what the negative cases assert.
        return change == null ? null : MarkdownInputRules.apply(flow, pos, change);
    }

    @Test
    public void blockMarkersTurnTheParagraphIntoHeadingListChecklistQuote() {
        TextDocument flow = doc("## ");
        StateHolder result = type(flow, " ");
        // For "## " the heading level 2 ends up in spacing and the marker text is removed, so the
        // caret moves back to (0, 0).
        assertEquals(2, para(flow, 0).spacing);
        assertEquals("", para(flow, 0).toText());
        assertEquals(new FlowPos(0, 0), result.second);
        // Level 2 reads headingScales[1], so the index is the level minus one, applied to a size
        // of 12.0.
        assertEquals(Double.valueOf(12.0 * Paragraph.headingScales[1]), ((CharStyle) result.third).sizePt);

        flow = doc("- ");
        type(flow, " ");
        assertEquals(ListKind.BULLET, para(flow, 0).list);

        flow = doc("1. ");
        type(flow, " ");
        assertEquals(ListKind.ORDERED, para(flow, 0).list);

        // Four leading spaces give indent 2, two spaces per level. The checked box is expected to
        // set keepWithNext as well as the CHECK kind.
        flow = doc("    [x] ");
        type(flow, " ");
        assertEquals(ListKind.CHECK, para(flow, 0).list);
        assertTrue(para(flow, 0).keepWithNext);
        assertEquals(2, para(flow, 0).indent);
        assertEquals("", para(flow, 0).toText());

        // Two quote markers give indent 2 and set no list kind.
        flow = doc(">> ");
        type(flow, " ");
        assertEquals(2, para(flow, 0).indent);
        assertEquals(ListKind.NONE, para(flow, 0).list);

        // Plain text and a marker in mid-paragraph finish no rule.
        assertNull(type(doc("a - "), " "));
    }

    @Test
    public void undoOfARuleRestoresTheTypedMarker() {
        TextDocument flow = doc("- ");
        StateHolder result = type(flow, " ");
        ((UndoCommand) result.first).undo();
        // Undo brings back the typed text "- " and clears the list kind; redo sets BULLET again.
        assertEquals("- ", para(flow, 0).toText());
        assertEquals(ListKind.NONE, para(flow, 0).list);
        ((UndoCommand) result.first).redo();
        assertEquals(ListKind.BULLET, para(flow, 0).list);
    }

    @Test
    public void fenceLineBecomesACodeBlockWithItsLanguage() {
        TextDocument flow = doc("```py");
        // The fence line "```py" is matched at its end, offset 5, the same position then given to
        // apply.
        Change change = MarkdownInputRules.matchOnNewline(flow, new FlowPos(0, 5), true);
        MarkdownInputRules.apply(flow, new FlowPos(0, 5), change);
        // The short alias py is stored in full as the paragraph's anchor, and the fence text is
        // removed.
        assertEquals("python", para(flow, 0).anchor);
        assertEquals("", para(flow, 0).toText());
    }

    @Test
    public void closingEmphasisMarkerStylesTheTextBetween() {
        TextDocument flow = doc("a **b**");
        // In "a **b**" the last * closes the pair. All four markers are removed, leaving "a b"
        // with the caret at offset 3, just after b.
        StateHolder result = type(flow, "*");
        assertEquals("a b", para(flow, 0).toText());
        assertEquals(new FlowPos(0, 3), result.second);
        // The bold text is the second run, index 1, after the unstyled "a ".
        StyledRun b = (StyledRun) para(flow, 0).runs.get(1);
        assertEquals("b", b.text);
        assertTrue(b.style.bold);

        flow = doc("x ~~gone~~");
        type(flow, "~");
        assertTrue(((StyledRun) para(flow, 0).runs.get(1)).style.strike);

        flow = doc("`code`");
        type(flow, "`");
        assertTrue(((StyledRun) para(flow, 0).runs.get(0)).style.code);

        // No opening partner, a blank inside the marker, or snake_case: no emphasis.
        assertNull(type(doc("a b**"), "*"));
        assertNull(type(doc("a ** b**"), "*"));
        assertNull(type(doc("snake_case_"), "_"));
        // Two backticks enclose nothing, so an empty span is not styled either.
        assertNull(type(doc("``"), "`"));
    }

    @Test
    public void enterOnAnEmptyListItemEndsTheListOrStepsOut() {
        TextDocument flow = doc("");
        para(flow, 0).setList(ListKind.BULLET);
        Change change = MarkdownInputRules.matchOnNewline(flow, FlowPos.ORIGIN, true);
        // An empty bullet item at indent 0 yields the LIST_EXIT strip, and applying it clears the
        // list kind.
        assertEquals(InputRules.Strip.LIST_EXIT, change);
        MarkdownInputRules.apply(flow, FlowPos.ORIGIN, change);
        assertEquals(ListKind.NONE, para(flow, 0).list);

        flow = doc("");
        para(flow, 0).setList(ListKind.BULLET);
        para(flow, 0).indent = 1;
        // At indent 1 the same strip only steps out one level and keeps the bullet kind.
        MarkdownInputRules.apply(flow, FlowPos.ORIGIN, InputRules.Strip.LIST_EXIT);
        assertEquals(0, para(flow, 0).indent);
        assertEquals(ListKind.BULLET, para(flow, 0).list);

        // A list item with text goes on as a list.
        flow = doc("item");
        para(flow, 0).setList(ListKind.BULLET);
        assertNull(MarkdownInputRules.matchOnNewline(flow, new FlowPos(0, 4), true));
    }

    @Test
    public void backspaceStripsTheBlockFormatInOrder() {
        TextDocument flow = doc("Title");
        para(flow, 0).spacing = 1;
        // With spacing 1 and the caret at the start, findStrip picks HEADING. Once applied,
        // spacing is 0, the run is not bold, and nothing is left to strip.
        assertEquals(InputRules.Strip.HEADING, MarkdownInputRules.findStrip(flow, FlowPos.ORIGIN));
        MarkdownInputRules.apply(flow, FlowPos.ORIGIN, InputRules.Strip.HEADING);
        assertEquals(0, para(flow, 0).spacing);
        assertFalse(((StyledRun) para(flow, 0).runs.get(0)).style.bold);
        assertNull(MarkdownInputRules.findStrip(flow, FlowPos.ORIGIN));
    }

    @Test
    public void indentLevelCountsTwoSpacesOrATabPerLevelUpToSix() {
        // Empty input gives null rather than 0. A tab counts as a whole level and a lone space
        // adds nothing, so "\t " is 1 and " " is 0.
        assertNull(MarkdownInputRules.indentLevel(""));
        assertEquals(Integer.valueOf(1), MarkdownInputRules.indentLevel("\t "));
        assertEquals(Integer.valueOf(0), MarkdownInputRules.indentLevel(" "));
        // Twenty spaces would make level 10, but the result is capped at 6.
        assertEquals(Integer.valueOf(6), MarkdownInputRules.indentLevel("                    "));
    }
}
