// Stand-in for Compose UI text's SegmentFinder under the shrunk name Z0.d_2 (d, e, k, l). It is the
// same concept as text.segment.TextBoundaries, so it answers to those names too.
package Z0;

import text.segment.TextBoundaries;

public interface d_2 extends TextBoundaries {
    int d(int offset);

    int e(int offset);

    int k(int offset);

    int l(int offset);

    @Override
    default int previousStartBoundary(int offset) { return d(offset); }

    @Override
    default int nextEndBoundary(int offset) { return e(offset); }

    @Override
    default int nextStartBoundary(int offset) { return k(offset); }

    @Override
    default int previousEndBoundary(int offset) { return l(offset); }
}
