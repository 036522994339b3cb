/*
 * Tests that MatchIterator over a TextMatcher, whose finder reports the next comma from the search
 * start or null when none is left, yields the text between commas as IntRanges, keeping empty
 * chunks at either end.
 */
package text.search;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MatchIteratorTest {
    private static List<String> chunks(String text) {
        MatchFinder commas = (input, start) -> {
            int at = input.toString().indexOf(',', start);
            return at < 0 ? null : new kotlin.Pair<>(at, 1);
        };
        List<String> out = new ArrayList<>();
        MatchIterator it = new MatchIterator(new TextMatcher(text, commas));
        while (it.hasNext()) {
            kotlin.ranges.IntRange range = it.next();
            // IntRange ends are inclusive, hence getLast() + 1 as the exclusive end that substring
            // needs.
            out.add(text.substring(range.getFirst(), range.getLast() + 1));
        }
        return out;
    }

    @Test
    public void splitsTextBetweenMatchesAndEndsWithTheLastChunk() {
        assertEquals(Arrays.asList("a", "b"), chunks("a,b"));
        assertEquals(Arrays.asList("", "x", ""), chunks(",x,"));
        // Empty text still yields its single empty chunk once.
        assertEquals(Arrays.asList(""), chunks(""));
    }
}
