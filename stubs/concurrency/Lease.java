// Stand-in, written from its one caller (app.compose.SwitchTask case 5): a permit held on a shared resource, given back
// with release().
package concurrency;

public final class Lease {
    private final java.util.concurrent.Semaphore permits;

    public Lease(java.util.concurrent.Semaphore permits) {
        this.permits = permits;
    }

    public void release() {
        permits.release();
    }
}
