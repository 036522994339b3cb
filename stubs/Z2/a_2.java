// Stand-in for kotlin.ranges.ClosedDoubleRange under the shrunk name Z2.a_2 (b = start, n = endInclusive); app.range.DoubleRange holds the work.
package Z2;

public final class a_2 extends app.range.DoubleRange {
    public final double b;
    public final double n;

    public a_2(double start, double endInclusive) {
        super(start, endInclusive);
        this.b = start;
        this.n = endInclusive;
    }
}
