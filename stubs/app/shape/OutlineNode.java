// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.shape;

@SuppressWarnings({"unchecked", "unused"})
public class OutlineNode {
    public Object outline;
    public graphics.Shape shape;
}
