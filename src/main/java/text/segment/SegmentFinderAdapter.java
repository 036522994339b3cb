package text.segment;

import android.text.SegmentFinder;

/**
 * Exposes a TextBoundaries (Compose text's segment finder) as a platform SegmentFinder. Each query goes to the delegate unchanged,
 * so every boundary rule, including how out-of-range offsets are handled, lives there.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextBoundaries delegate;

    public SegmentFinderAdapter(TextBoundaries noteDocumentIo) {
        this.delegate = noteDocumentIo;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }
}
