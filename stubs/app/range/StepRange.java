// Stand-in for kotlin.ranges.IntProgression under the later name app.range.StepRange; Z2.e_2 holds the work.
package app.range;

public class StepRange extends Z2.e_2 {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        super(first, last, step);
        this.first = b;
        this.last = n;
        this.step = A;
    }
}
