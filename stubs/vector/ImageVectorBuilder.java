// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package vector;

@SuppressWarnings({"unchecked", "unused"})
public class ImageVectorBuilder {
    public ImageVectorBuilder(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) { }
    public static void addPath(vector.ImageVectorBuilder p0, Object p1, Object p2, Object p3, float p4, int p5, int p6, int p7) { }
    public vector.ImageVector build() { return null; }
}
