// Stand-in for the iterator function of kotlin.sequences flatMap under the shrunk name b3.k_2 (G: a Sequence or Iterable to its iterator).
package b3;

public final class k_2 implements T2.c_2 {
    public static final k_2 G = new k_2();

    private k_2() {
    }

    @Override
    public Object h(Object source) {
        return source instanceof kotlin.sequences.Sequence ? ((kotlin.sequences.Sequence) source).iterator() : ((Iterable) source).iterator();
    }
}
