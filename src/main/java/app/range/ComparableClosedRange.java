/*
 * Adds to ClosedRange a comparison that implementations use to order two endpoint values.
 */
package app.range;

public interface ComparableClosedRange extends ClosedRange, Z2.c_2 {
    boolean lessThanOrEqual(Comparable value, Comparable other);
}
