// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class PathMeasurer {
    public Object measure;
    public void getSegment(float p0, Object p1, app.graphics.GraphicsPath p2) { }
}
