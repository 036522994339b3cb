// Stand-in for kotlin.ranges.IntRange under the later name Z2.IntRange; app.range.IntRange extends it, Z2.g_2 holds the rest.
package Z2;

public class IntRange extends app.range.StepRange implements ranges.IndexRange {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
