// Stand-in for kotlin.ranges.IntProgressionIterator under the later name Z2.IntProgressionIterator; app.range.StepIterator
// holds the work, Z2.f_2 (the shrunk name) extends it.
package Z2;

public class IntProgressionIterator extends app.range.StepIterator {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
