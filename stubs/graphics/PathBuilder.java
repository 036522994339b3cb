// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package graphics;

@SuppressWarnings({"unchecked", "unused"})
public class PathBuilder {
    public Object path;
    public void lineTo(float p0, float p1) { }
    public void moveTo(float p0, float p1) { }
}
