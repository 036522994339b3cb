// Stand-in for AndroidX concurrent futures' AbstractResolvableFuture.Listener: a task and its executor, in a list.
package futures;

public final class Listener {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public Listener next;

    public Listener(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
