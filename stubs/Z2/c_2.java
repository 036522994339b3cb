// Stand-in for kotlin.ranges.ClosedFloatingPointRange under the shrunk name Z2.c_2; app.range.ComparableClosedRange,
// its later name, extends it.
package Z2;

public interface c_2 extends app.range.ClosedRange {
}
