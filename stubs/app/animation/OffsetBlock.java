// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.animation;

@SuppressWarnings({"unchecked", "unused"})
public class OffsetBlock {
    public OffsetBlock(long p0, int p1) { }
}
