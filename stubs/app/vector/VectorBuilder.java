// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.vector;

@SuppressWarnings({"unchecked", "unused"})
public class VectorBuilder {
    public VectorBuilder(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { }
    public static void addPath(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { }
}
