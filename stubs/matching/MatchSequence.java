// Stand-in for the sequence that kotlin.text.Regex.findAll returns, under the later name matching.MatchSequence: each match
// (a c3.c_2) in order, the next one searched from where the last one ended.
package matching;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchSequence implements kotlin.sequences.Sequence<Object> {
    private final c3.Regex regex;
    private final CharSequence input;

    public MatchSequence(c3.Regex regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private c3.c_2 next = regex.b(input, 0);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                c3.c_2 match = next;
                next = match.next();
                return match;
            }
        };
    }
}
