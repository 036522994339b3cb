// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package lazy;

@SuppressWarnings({"unchecked", "unused"})
public class CachedItemContent {
    public java.lang.Object key;
    public int lastKnownIndex;
}
