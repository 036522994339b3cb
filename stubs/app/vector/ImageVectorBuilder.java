// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.vector;

@SuppressWarnings({"unchecked", "unused"})
public class ImageVectorBuilder {
    public ImageVectorBuilder(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) { }
    public static void addPath(app.vector.ImageVectorBuilder p0, java.util.ArrayList p1, app.graphics.SolidBrush p2, Object p3, float p4, int p5, int p6, int p7) { }
    public app.vector.ImageVector build() { return null; }
}
