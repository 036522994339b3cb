// Stand-in for AndroidX concurrent futures' AbstractResolvableFuture.Waiter: one thread blocked in get(), in a list.
package futures;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
