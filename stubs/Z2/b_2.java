// Stand-in for kotlin.ranges.ClosedFloatRange under the shrunk name Z2.b_2 (b = start, n = endInclusive); app.range.FloatRange holds the work.
package Z2;

public final class b_2 extends app.range.FloatRange {
    public final float b;
    public final float n;

    public b_2(float start, float endInclusive) {
        super(start, endInclusive);
        this.b = start;
        this.n = endInclusive;
    }
}
