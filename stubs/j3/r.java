// Stand-in for kotlinx.coroutines.internal.Segment under the shrunk name j3.r (c = id, f = number of slots,
// g = a slot's cancellation, h = a slot was cleaned). The real Mutex and Semaphore keep their own segments.
package j3;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class r {
    public final long c;
    public final r previous;
    private final AtomicInteger cleaned = new AtomicInteger();

    public r(long id, r previous, int pointers) {
        this.c = id;
        this.previous = previous;
    }

    public abstract int f();

    public abstract void g(int index, J2.h_2 context);

    /** A slot was cleaned; true once every slot is. */
    public boolean h() {
        return cleaned.incrementAndGet() == f();
    }
}
