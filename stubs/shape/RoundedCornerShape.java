// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class RoundedCornerShape {
    public RoundedCornerShape(shape.DpCornerSize p0, shape.DpCornerSize p1, shape.DpCornerSize p2, shape.DpCornerSize p3) { }
}
