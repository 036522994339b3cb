// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.material;

@SuppressWarnings({"unchecked", "unused"})
public class IconButtonColorSet {
    public IconButtonColorSet(long p0, long p1, long p2, long p3) { }
    public <R> R copy(long p0, long p1, long p2, long p3) { return (R) null; }
}
