// Stand-in for kotlin.ranges.IntRange under the shrunk name Z2.g_2; app.range.IntRange2 holds the work.
package Z2;

public final class g_2 extends app.range.IntRange2 {
    public g_2(int first, int last) {
        super(first, last, 1);
    }

    public g_2(int first, int last, int step) {
        super(first, last, step);
    }
}
