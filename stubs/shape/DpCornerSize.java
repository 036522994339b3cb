// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class DpCornerSize {
    public DpCornerSize(float p0) { }
}
