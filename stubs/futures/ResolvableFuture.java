// Stand-in for AndroidX concurrent futures' AbstractResolvableFuture: the value, listeners and waiters that its atomic
// helper (app.render2.BelvalinHelpers' abstract cas and put members) swaps.
package futures;

public class ResolvableFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
