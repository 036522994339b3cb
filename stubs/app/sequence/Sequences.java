// Stand-in for kotlin.sequences.SequencesKt (asSequence, toSet) under the later name app.sequence.Sequences; b3.i_2 holds the work.
package app.sequence;

import java.util.Iterator;
import java.util.Set;

public final class Sequences {
    private Sequences() {
    }

    public static kotlin.sequences.Sequence<Object> asSequence(Iterator iterator) {
        return b3.i_2.b0(iterator);
    }

    public static Set toSet(kotlin.sequences.Sequence sequence) {
        return b3.i_2.f0(sequence);
    }
}
