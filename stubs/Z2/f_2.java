// Stand-in for kotlin.ranges.IntProgressionIterator under the shrunk name Z2.f_2; app.range.StepIterator holds the work.
package Z2;

public final class f_2 extends app.range.StepIterator {
    public f_2(int first, int last, int step) {
        super(first, last, step);
    }
}
