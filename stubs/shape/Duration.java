// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class Duration {
    public Duration(shape.CornerSize p0, shape.CornerSize p1, shape.CornerSize p2, shape.CornerSize p3) { }
}
