// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.unit;

@SuppressWarnings({"unchecked", "unused"})
public class PackedIntSize {
    public PackedIntSize(long p0) { }
}
