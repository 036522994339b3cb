// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.graphics;

@SuppressWarnings({"unchecked", "unused"})
public class GraphicsPath {
    public Object androidPath;
    public void lineTo(float p0, float p1) { }
    public void moveTo(float p0, float p1) { }
    public void reset() { }
}
