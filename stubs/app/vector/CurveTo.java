// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.vector;

@SuppressWarnings({"unchecked", "unused"})
public class CurveTo {
    public CurveTo(float p0, float p1, float p2, float p3, float p4, float p5) { }
}
