// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package app.shape;

@SuppressWarnings({"unchecked", "unused"})
public class Shapes {
    public static app.shape.CornerShape CIRCLE;
    public static app.shape.CornerShape rounded(int p0) { return null; }
}
