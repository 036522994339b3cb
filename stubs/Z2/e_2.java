// Stand-in for kotlin.ranges.IntProgression under the shrunk name Z2.e_2 (b = first, n = last, A = step).
package Z2;

public class e_2 implements Iterable {
    public final int b;
    public final int n;
    public final int A;

    public e_2(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.b = first;
        this.n = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.A = step;
    }

    @Override
    public java.util.Iterator iterator() {
        return new f_2(b, n, A);
    }
}
