package threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends Q.b_2 {

    public static volatile ThreadPoolHolder instance;
    public final Object lock;
    // Kind 1's pool; a wrapper reaches it through its kind-1 holder in lock.
    public ExecutorService pool;

    // Kind 1 creates the lock and the pool; any other kind wraps a kind-1 holder.
    public ThreadPoolHolder(int kind) {
        super();
        if (kind == 1) {
            lock = new Object();
            pool = Executors.newFixedThreadPool(4, new PoolThreadFactory());
        } else {
            // Each construction, of either kind, therefore starts one new four-thread pool.
            lock = new ThreadPoolHolder(1);
        }
    }

}
