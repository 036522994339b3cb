package collections.cache;

/** The value Defaults.defaultOptions gives where no caller provides one (ValueProvider kind 2). */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    private CacheStore() {
    }
}
