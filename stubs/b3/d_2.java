// Stand-in for kotlin.sequences.FilteringSequence under the shrunk name b3.d_2 (keeps elements whose predicate equals sendWhen).
package b3;

import java.util.Iterator;

public final class d_2 implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence source;
    private final boolean sendWhen;
    private final T2.c_2 predicate;

    public d_2(kotlin.sequences.Sequence source, boolean sendWhen, T2.c_2 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        kotlin.sequences.Sequence kept = sendWhen ? kotlin.sequences.SequencesKt.filter(source, (kotlin.jvm.functions.Function1) predicate)
                : kotlin.sequences.SequencesKt.filterNot(source, (kotlin.jvm.functions.Function1) predicate);
        return kept.iterator();
    }
}
