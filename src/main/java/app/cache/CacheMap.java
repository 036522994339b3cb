package app.cache;

import java.util.Map;

/** A composition local's default map (ValueProvider kind 3): the entries in the order they were put. */
public final class CacheMap {
    public final Map entries;

    public CacheMap(Map entries) {
        this.entries = entries;
    }
}
