package threading;

import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends Q.b_2 {

    public static volatile ThreadPoolHolder instance;
    public final Object lock;

    // Kind 1 creates the lock and the pool; any other kind wraps a kind-1 holder.
    public ThreadPoolHolder(int kind) {
        super();
        if (kind == 1) {
            lock = new Object();
            Executors.newFixedThreadPool(4, new PoolThreadFactory());
        } else {
            // Each construction, of either kind, therefore starts one new four-thread pool.
            lock = new ThreadPoolHolder(1);
        }
    }

}
