// Stand-in for kotlin.sequences.ConstrainedOnceSequence under the later name app.sequence.OnceSequence: the real
// constrained sequence, seen under the shrunk sequence name.
package app.sequence;

import java.util.Iterator;

public final class OnceSequence implements kotlin.sequences.Sequence<Object> {
    private final kotlin.sequences.Sequence real;

    public OnceSequence(kotlin.sequences.Sequence real) {
        this.real = real;
    }

    @Override
    public Iterator iterator() {
        return real.iterator();
    }
}
