// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl under the shrunk name m3.g_2 (b = release): wraps the real Semaphore.
package m3;

public final class g_2 {
    public final kotlinx.coroutines.sync.Semaphore semaphore;

    public g_2(int permits, int acquiredPermits) {
        this.semaphore = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    public void b() {
        semaphore.release();
    }
}
