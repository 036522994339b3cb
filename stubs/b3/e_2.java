// Stand-in for kotlin.sequences.FlatteningSequence (flatMap) under the shrunk name b3.e_2: each element's transform,
// turned into an iterator by iterate (b3.k_2.G), in order.
package b3;

import java.util.Iterator;

public final class e_2 implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence source;
    private final T2.c_2 transform;
    private final T2.c_2 iterate;

    public e_2(kotlin.sequences.Sequence source, T2.c_2 transform, T2.c_2 iterate) {
        this.source = source;
        this.transform = transform;
        this.iterate = iterate;
    }

    @Override
    public Iterator iterator() {
        return kotlin.sequences.SequencesKt.flatMapIterable(source, element -> (Iterable) () -> (Iterator) iterate.h(transform.h(element))).iterator();
    }
}
