/*
 * The boundary queries that SegmentFinderAdapter forwards the platform SegmentFinder's calls to,
 * one for one.
 */
package text.segment;

public interface TextBoundaries {
    int nextEndBoundary(int i);

    int nextStartBoundary(int i);

    int previousEndBoundary(int i);

    int previousStartBoundary(int i);
}
