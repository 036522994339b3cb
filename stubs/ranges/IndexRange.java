// Stand-in for kotlin.ranges.IntRange under the later name ranges.IndexRange, as an iterable of its values; Z2.IntRange
// implements it.
package ranges;

public interface IndexRange extends Iterable {
}
