/*
 * Lays out a two-paragraph document with zero margins into small page boxes. It checks that line
 * breaks, page overflow, caret bounds, hit tests and selection rectangles all agree. It also
 * checks that FlowDefaults applied to a document change the laid-out font size and margins, and
 * that word boundaries from TextFlowUtils move across blanks and paragraph breaks.
 */
package com.belvalin.core.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.geometry.Point2;
import app.geometry.Rect2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextLayoutTest {
    static final String WORDS = "alpha beta gamma delta epsilon zeta eta theta iota kappa lambda mu nu xi omicron pi";

    static TextDocument flow() {
        TextDocument flow = new TextDocument();
        // Zero margins leave the whole 40 by 40 page for content.
        flow.margins = new FlowMargins(0.0, 0.0, 0.0, 0.0);
        for (String t : new String[] {WORDS, "end"}) {
            ArrayList runs = new ArrayList();
            runs.add(new StyledRun(t, CharStyle.DEFAULT));
            flow.paragraphs.add(new Paragraph(runs, null, 0, null, false, null, null, 0, 510));
        }
        return flow;
    }

    @Test
    public void textWrapsFlowsOnAndCaretHitAndSelectionAgree() {
        TextDocument flow = flow();
        TextLayout layout = new TextLayouter().layout(flow, Arrays.asList(new PageBox(40.0, 40.0)));

        // The long paragraph breaks after spaces into several lines, which fill more pages than
        // the one given; the extra ones are what the document has to add.
        List lines = (List) layout.runsByLine.get(0);
        assertTrue(lines.size() > 2);
        for (Object o : lines.subList(1, lines.size())) {
            // Every line after the first must start just after a space, so breaks fall only after
            // blanks.
            assertEquals(' ', WORDS.charAt(((TextLine) ((F2.h_2) o).n).startOffset - 1));
        }
        int pages = ((List) layout.paragraphs).size();
        assertTrue(pages > 1);
        // Only one page box is supplied, and firstIndex is expected to be the index of the last
        // page produced.
        assertEquals(pages - 1, layout.firstIndex);

        // Word selection, caret, hit test and selection rectangles agree on "theta".
        int at = WORDS.indexOf("theta");
        // Offset at + 2 is inside theta, and the word range covers its five letters.
        FlowRange word = TextFlowUtils.wordRangeAt(flow, new FlowPos(0, at + 2));
        assertEquals(new FlowRange(new FlowPos(0, at), new FlowPos(0, at + 5)), word);
        F2.h_2 start = layout.caretBounds(word.start);
        F2.h_2 end = layout.caretBounds(word.end);
        Rect2 caret = (Rect2) start.n;
        // The hit point is half a unit right of the caret's left edge at mid height. It is tested
        // on the page index that caretBounds gave, the same kind of index passed to hitTest below.
        TextFlowUtils hit = layout.hitTest((Integer) start.b, new Point2(caret.x + 0.5, caret.y + caret.height / 2));
        assertEquals(word.start, ((PositionHit) hit).position);
        List rects = layout.getSelectionRects(word);
        assertEquals(1, rects.size());
        Rect2 rect = (Rect2) ((F2.h_2) rects.get(0)).n;
        assertEquals(start.b, ((F2.h_2) rects.get(0)).b);
        assertEquals(caret.x, rect.x, 1e-9);
        // The selection rectangle runs from the start caret's x to the end caret's x, so its width
        // is their difference.
        assertEquals(((Rect2) end.n).x - caret.x, rect.width, 1e-9);

        // Below the last line nothing is hit; a collapsed range selects nothing.
        assertTrue(layout.hitTest(pages - 1, new Point2(1.0, 39.9)) instanceof NoHit);
        assertTrue(layout.getSelectionRects(new FlowRange(word.start, word.start)).isEmpty());
    }

    @Test
    public void documentDefaultsSetTheFontSizeAndMarginsOfTheLayout() {
        TextDocument flow = flow();
        FlowDefaults big = FlowDefaults.copy$default(new FlowDefaults(), null, null, 24.0, null, new FlowMargins(10.0, 10.0, 10.0, 10.0), 11);
        assertTrue(new FlowDefaults().isDefault());
        assertTrue(!big.isDefault());
        big.applyTo(flow);
        TextLayout layout = new TextLayouter().layout(flow, Arrays.asList(new PageBox(400.0, 400.0)));
        Rect2 caret = (Rect2) layout.caretBounds(new FlowPos(1, 0)).n;
        // The caret is 1.25 times the 24.0 default size.
        assertEquals(24.0 * 1.25, caret.height, 1e-9);
        // The 10.0 margin times PT_PER_MM gives the content rectangle's x on the first page.
        assertEquals(10.0 * TextLayouter.PT_PER_MM, ((LayoutResult) ((List) layout.paragraphs).get(0)).contentRect.x, 1e-9);
    }

    @Test
    public void wordBoundariesSkipBlanksAndCrossOneClassOfChars() {
        TextDocument flow = flow();
        // From offset 5, the blank after alpha, the search skips the blank and stops at the end of
        // beta, offset 10.
        FlowPos pos = TextFlowUtils.findWordBoundary(flow, new FlowPos(0, 5), true);
        assertEquals(new FlowPos(0, 10), pos);
        // Going back from 10 stops at the start of beta, offset 6.
        assertEquals(new FlowPos(0, 6), TextFlowUtils.findWordBoundary(flow, new FlowPos(0, 10), false));
        // Forward from the end of a paragraph crosses the break into the next one.
        assertEquals(new FlowPos(1, 3), TextFlowUtils.findWordBoundary(flow, new FlowPos(0, WORDS.length()), true));
        // At the blank itself, the word range is just that one blank, offsets 5 to 6.
        assertEquals(new FlowRange(new FlowPos(0, 5), new FlowPos(0, 6)), TextFlowUtils.wordRangeAt(flow, new FlowPos(0, 5)));
    }
}
