// Stand-in for kotlin.sequences.SequencesKt under the shrunk name b3.i_2 (b0 = asSequence, e0 = toList, f0 = toSet).
package b3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static kotlin.sequences.Sequence<Object> b0(Iterator iterator) {
        kotlin.sequences.Sequence real = SequencesKt.constrainOnce(SequencesKt.asSequence(iterator));
        return new app.sequence.OnceSequence(real);
    }

    public static List e0(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Set f0(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toSet(sequence);
    }
}
