// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shapes;

@SuppressWarnings({"unchecked", "unused"})
public class PackedCorners {
    public long bottomLeft;
    public long bottomRight;
    public long topLeft;
    public long topRight;
    public PackedCorners(float p0, float p1, float p2, float p3, long p4, long p5, long p6, long p7) { }
}
