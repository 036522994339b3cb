// Hand-written stand-in for Compose foundation's LazyItemScopeImpl: the scope a lazy list's items are composed in.
package lazyitems;

public final class LazyItemScope {
    public static final LazyItemScope INSTANCE = new LazyItemScope();

    private LazyItemScope() {
    }
}
