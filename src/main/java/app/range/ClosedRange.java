/*
 * Views a range through its boxed start and inclusive end, plus an emptiness test.
 */
package app.range;

public interface ClosedRange {
    Comparable getEndInclusive();

    Comparable getStart();

    boolean isEmpty();
}
