// Stand-in for kotlin.sequences.SequencesKt (toList) under the later name sequences.KeyListUtil; b3.i_2 holds the work.
package sequences;

import java.util.List;

public final class KeyListUtil {
    private KeyListUtil() {
    }

    public static List toList(kotlin.sequences.Sequence sequence) {
        return b3.i_2.e0(sequence);
    }
}
