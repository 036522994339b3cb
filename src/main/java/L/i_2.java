package L;

/**
 * A lambda class the shrinker shared between several callers. The form made with a mutex and a waiter is the
 * mutex's cancellation handler: when the waiter that was handed the lock is cancelled before it runs, the mutex's
 * owner goes back to the waiter's (none) and the lock is released again.
 */
public final class i_2 implements T2.f_2 {
    public final m3.c_2 mutex;
    public final m3.b_2 waiter;

    public i_2(m3.c_2 mutex, m3.b_2 waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
    }

    @Override
    public Object d(Object cause, Object value, Object context) {
        m3.c_2.g.set(mutex, null);
        mutex.f(null);
        return kotlin.Unit.INSTANCE;
    }
}
