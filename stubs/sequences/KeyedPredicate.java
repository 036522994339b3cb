// Stand-in for kotlin.sequences.TransformingSequence (map) under the later name sequences.KeyedPredicate, for a real
// Kotlin function; the real map does the work.
package sequences;

import java.util.Iterator;

public final class KeyedPredicate implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence source;
    private final kotlin.jvm.functions.Function1 transform;

    public KeyedPredicate(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.map(source, transform).iterator();
    }
}
