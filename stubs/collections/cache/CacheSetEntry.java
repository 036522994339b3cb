// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package collections.cache;

@SuppressWarnings({"unchecked", "unused"})
public interface CacheSetEntry {
}
