/*
 * Walks an arithmetic progression from first toward last by step, boxing each value for Iterator
 * callers, while nextInt returns the primitive. The progression is empty when step is positive and
 * first > last, or when step is not positive and first < last.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class StepIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * The four flags are always assigned together; hasNext() reads only hasRemaining.
     */
    public boolean hasRemaining, hasNext, A, hasMore;
    public final int last;
    public int nextValue;
    public final int step;

    public StepIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = true;
        if (step <= 0 ? first < last : first > last) {
            z = false;
        }
        this.hasRemaining = this.hasNext = this.A = this.hasMore = z;
        // An empty iterator starts at last, so the first nextInt hits the end check and throws
        // NoSuchElementException.
        this.nextValue = !z ? last : first;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    public final int nextInt() {
        int i = this.nextValue;
        // Iteration ends only on exact equality with last, so last must be reachable from first in
        // whole steps: first 1, last 7, step 3 yields 1, 4, 7.
        if (i == this.last) {
            if (this.hasRemaining) {
                this.hasRemaining = this.hasNext = this.A = this.hasMore = false;
                return i;
            }
            throw new NoSuchElementException();
        }
        this.nextValue = this.step + i;
        return i;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
