// Stand-in for kotlin.ranges.IntRange's progression part under the later name app.range.IntRange; app.range.IntRange2 adds the rest.
package app.range;

public class IntRange extends Z2.IntRange {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
