// Stand-in for kotlinx.coroutines.sync.MutexImpl under the shrunk name m3.c_2: the real Mutex does the locking;
// g updates the owner field that the shrunk cancellation handlers reset.
package m3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class c_2 implements a_2 {
    public static final AtomicReferenceFieldUpdater g = AtomicReferenceFieldUpdater.newUpdater(c_2.class, Object.class, "owner");

    public final kotlinx.coroutines.sync.Mutex mutex;
    volatile Object owner;

    public c_2(boolean locked) {
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(locked);
    }

    @Override
    public void f(Object owner) {
        mutex.unlock(owner);
    }
}
