/*
 * One segment of a semaphore queue. It holds an AtomicReferenceArray of h_2.SEGMENT_SIZE cells,
 * f() reports that same size, and g marks a cell with h_2.CANCELLED and then calls h().
 */
package m3;

import j3.r;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends r {
    public final AtomicReferenceArray e = new AtomicReferenceArray(h_2.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
    }

    @Override
    public int f() {
        return h_2.SEGMENT_SIZE;
    }

    @Override
    public void g(int index, J2.h_2 context) {
        this.e.set(index, h_2.CANCELLED);
        h();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
