// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.layout;

@SuppressWarnings({"unchecked", "unused"})
public class MeasuredNode {
    public int height;
    public int width;
    public int alignmentPosition(Object p0) { return 0; }
}
