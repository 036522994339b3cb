// Stand-in for kotlin.sequences.TransformingSequence (map) under the shrunk name b3.m_2.
package b3;

import java.util.Iterator;

public final class m_2 implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence source;
    private final T2.c_2 transform;

    public m_2(kotlin.sequences.Sequence source, T2.c_2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.map(source, transform).iterator();
    }
}
