// Stand-in for Compose foundation's SelectionAdjustment companion under the later name app.render.DrawItem: DEFAULT
// (None) keeps the raw range, EXTENDED (Word) widens each end to the word that it falls in.
package app.render;

import java.text.BreakIterator;

public final class DrawItem {
    public static final LayoutResult DEFAULT = (text, start, end) -> X0.E_2.b(start, end);

    public static final LayoutResult EXTENDED = (text, start, end) -> {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int length = text.length();
        int min = Math.max(0, Math.min(Math.min(start, end), length));
        int max = Math.max(0, Math.min(Math.max(start, end), length));
        int from = words.isBoundary(min) ? min : words.preceding(min);
        int to = max > min && words.isBoundary(max) ? max : max >= length ? length : words.following(max);
        return start > end ? X0.E_2.b(to, from) : X0.E_2.b(from, to);
    };

    private DrawItem() {
    }
}
